/*
 * Fills QrCodeFragment's authRepository field. injectMembers asks the stored provider for an
 * AuthRepository at that moment and passes it to the static injectAuthRepository, which assigns
 * the field directly.
 */
package com.melretia.sensa.ui.profile.qrcode;

import com.melretia.sensa.data.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public QrCodeFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<QrCodeFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new QrCodeFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    // The repository is fetched again on each injection, so the provider's own scoping decides
    // whether fragments share one instance.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(QrCodeFragment instance,
      AuthRepository authRepository) {
    // This assignment compiles only while authRepository is not private in QrCodeFragment.
    instance.authRepository = authRepository;
  }
}
