/*
 * Supplies SemRepository instances to Dagger from three providers: SemApi, EtpApi and UserDataDao.
 * The providers are held from construction. Each get() call resolves all three afresh and builds a
 * new repository through newInstance, which can also be called on its own with dependencies that
 * are already built.
 */
package com.melretia.sensa.data.repository;

import com.melretia.sensa.data.remote.EtpApi;
import com.melretia.sensamessaging.api.SemApi;
import com.melretia.sensamessaging.db.dao.UserDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SemRepository_Factory implements Factory<SemRepository> {
  private final Provider<SemApi> semApiProvider;

  private final Provider<EtpApi> etpApiProvider;

  private final Provider<UserDataDao> userDataDaoProvider;

  public SemRepository_Factory(Provider<SemApi> semApiProvider, Provider<EtpApi> etpApiProvider,
      Provider<UserDataDao> userDataDaoProvider) {
    this.semApiProvider = semApiProvider;
    this.etpApiProvider = etpApiProvider;
    this.userDataDaoProvider = userDataDaoProvider;
  }

  @Override
  public SemRepository get() {
    // The three values go in the constructor's order: SemApi, EtpApi, UserDataDao. The three types
    // are distinct, so a swapped argument fails to compile rather than failing at run time.
    return newInstance(semApiProvider.get(), etpApiProvider.get(), userDataDaoProvider.get());
  }

  public static SemRepository_Factory create(Provider<SemApi> semApiProvider,
      Provider<EtpApi> etpApiProvider, Provider<UserDataDao> userDataDaoProvider) {
    return new SemRepository_Factory(semApiProvider, etpApiProvider, userDataDaoProvider);
  }

  public static SemRepository newInstance(SemApi semApi, EtpApi etpApi, UserDataDao userDataDao) {
    return new SemRepository(semApi, etpApi, userDataDao);
  }
}
