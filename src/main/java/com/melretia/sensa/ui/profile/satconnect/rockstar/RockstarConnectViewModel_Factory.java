/*
 * Creates RockstarConnectViewModel objects for Dagger. get obtains an AuthRepository from the
 * stored provider on each call and forwards it to newInstance, which constructs a new view model
 * every time.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar;

import com.melretia.sensa.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RockstarConnectViewModel_Factory implements Factory<RockstarConnectViewModel> {
  /**
   * This provider is read lazily; get calls it once per view model created.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public RockstarConnectViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RockstarConnectViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RockstarConnectViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RockstarConnectViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from a repository the caller already holds,
   * bypassing the provider.
   */
  public static RockstarConnectViewModel newInstance(AuthRepository authRepository) {
    return new RockstarConnectViewModel(authRepository);
  }
}
