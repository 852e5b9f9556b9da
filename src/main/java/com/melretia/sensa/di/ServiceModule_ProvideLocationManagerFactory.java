/*
 * Provides a LocationManager built from a Context and an AuthRepository, both taken from
 * providers. It calls ServiceModule.INSTANCE.provideLocationManager() and refuses a null result.
 * The factory holds only its two providers and keeps no state between calls.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ServiceModule_ProvideLocationManagerFactory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LocationManager get() {
    // The Context is resolved before the auth repository, following Java's left-to-right argument
    // evaluation, and each get() asks both providers again.
    return provideLocationManager(contextProvider.get(), authRepositoryProvider.get());
  }

  public static ServiceModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ServiceModule_ProvideLocationManagerFactory(contextProvider, authRepositoryProvider);
  }

  /**
   * Callers that already have both dependencies can call this directly and still get the null
   * check.
   */
  public static LocationManager provideLocationManager(Context context,
      AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideLocationManager(context, authRepository));
  }
}
