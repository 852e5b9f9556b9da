/*
 * Supplies SettingViewModel instances to Dagger, taking an AuthRepository from its provider each
 * time get() is called.
 */
package com.melretia.sensa.ui.profile.setting;

import com.melretia.sensa.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * The provider is stored unresolved, so the repository is fetched only when get() runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public SettingViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SettingViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand, with no provider.
   */
  public static SettingViewModel newInstance(AuthRepository authRepository) {
    return new SettingViewModel(authRepository);
  }
}
