/*
 * Builds AuthRepository objects for Dagger by taking an EtpDatasource and a UserDataDao from two
 * providers and passing them to the AuthRepository constructor. create wraps the providers once.
 * Each later get() call resolves both providers and builds a new repository through newInstance.
 */
package com.melretia.sensa.data.repository;

import com.melretia.sensa.data.remote.EtpDatasource;
import com.melretia.sensamessaging.db.dao.UserDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<EtpDatasource> etpDatasourceProvider;

  private final Provider<UserDataDao> userDataDaoProvider;

  public AuthRepository_Factory(Provider<EtpDatasource> etpDatasourceProvider,
      Provider<UserDataDao> userDataDaoProvider) {
    this.etpDatasourceProvider = etpDatasourceProvider;
    this.userDataDaoProvider = userDataDaoProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are resolved in the constructor's argument order, datasource first and then DAO.
    return newInstance(etpDatasourceProvider.get(), userDataDaoProvider.get());
  }

  public static AuthRepository_Factory create(Provider<EtpDatasource> etpDatasourceProvider,
      Provider<UserDataDao> userDataDaoProvider) {
    return new AuthRepository_Factory(etpDatasourceProvider, userDataDaoProvider);
  }

  // Static path that takes dependencies that are already built and skips the providers entirely.
  public static AuthRepository newInstance(EtpDatasource etpDatasource, UserDataDao userDataDao) {
    return new AuthRepository(etpDatasource, userDataDao);
  }
}
