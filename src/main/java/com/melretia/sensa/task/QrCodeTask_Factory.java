/*
 * Supplies QrCodeTask objects that need a Context plus a TripRepository and an AuthRepository. The
 * factory keeps three providers; on each get() it pulls one value from each and constructs a new
 * task through newInstance. newInstance can be called directly when all three values are already
 * at hand.
 */
package com.melretia.sensa.task;

import android.content.Context;

import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.data.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeTask_Factory implements Factory<QrCodeTask> {
  private final Provider<Context> contextProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public QrCodeTask_Factory(Provider<Context> contextProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public QrCodeTask get() {
    // Providers are read left to right: context, trip repository, then auth repository. An
    // exception from one stops the later reads, and no task is created.
    return newInstance(contextProvider.get(), tripRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static QrCodeTask_Factory create(Provider<Context> contextProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new QrCodeTask_Factory(contextProvider, tripRepositoryProvider, authRepositoryProvider);
  }

  public static QrCodeTask newInstance(Context context, TripRepository tripRepository,
      AuthRepository authRepository) {
    return new QrCodeTask(context, tripRepository, authRepository);
  }
}
