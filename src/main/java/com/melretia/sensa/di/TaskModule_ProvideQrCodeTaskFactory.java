/*
 * Supplies a QrCodeTask that needs a Context, a TripRepository and an AuthRepository. get() pulls
 * each one from its provider and passes them to TaskModule.INSTANCE.provideQrCodeTask(); a null
 * result makes Preconditions throw. AuthRepository is also an input of the LocationManager
 * factory, so both objects depend on the same type.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.data.repository.TripRepository;
import com.melretia.sensa.task.QrCodeTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideQrCodeTaskFactory implements Factory<QrCodeTask> {
  private final Provider<Context> contextProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TaskModule_ProvideQrCodeTaskFactory(Provider<Context> contextProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public QrCodeTask get() {
    // Providers are called in argument order: context, trip repository, then auth repository. An
    // exception from any one of them ends the call.
    return provideQrCodeTask(contextProvider.get(), tripRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time, bound to the three given providers.
   */
  public static TaskModule_ProvideQrCodeTaskFactory create(Provider<Context> contextProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new TaskModule_ProvideQrCodeTaskFactory(contextProvider, tripRepositoryProvider, authRepositoryProvider);
  }

  public static QrCodeTask provideQrCodeTask(Context context, TripRepository tripRepository,
      AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(TaskModule.INSTANCE.provideQrCodeTask(context, tripRepository, authRepository));
  }
}
