/*
 * Assigns a TripRepository and an AuthRepository into the fields of an existing
 * SplashScreenActivity. create only wraps the constructor. injectMembers fetches one value from
 * each provider per call and hands it to the matching static setter, which writes the field
 * directly.
 */
package com.melretia.sensa.ui;

import com.melretia.sensa.data.repository.AuthRepository;
import com.melretia.sensa.data.repository.TripRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SplashScreenActivity_MembersInjector(Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SplashScreenActivity_MembersInjector(tripRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The trip repository is set before the auth repository. Each call fetches new values from the
    // providers, so a repeated call overwrites both fields.
    injectTripRepository(instance, tripRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectTripRepository(SplashScreenActivity instance,
      TripRepository tripRepository) {
    instance.tripRepository = tripRepository;
  }

  public static void injectAuthRepository(SplashScreenActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
