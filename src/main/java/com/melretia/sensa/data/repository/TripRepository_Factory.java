/*
 * Supplies TripRepository instances to Dagger by combining an EtpDatasource, an EppApi, a TripDao
 * and a TeamDao. Each dependency arrives as a provider stored at construction. get() resolves all
 * four in constructor order each time and hands them to newInstance. Every call therefore yields a
 * new repository, while sharing of the dependencies follows whatever scope the providers apply.
 */
package com.melretia.sensa.data.repository;

import com.melretia.sensa.data.remote.EppApi;
import com.melretia.sensa.data.remote.EtpDatasource;
import com.melretia.sensadb.dao.TripDao;
import com.melretia.sensamessaging.db.dao.TeamDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripRepository_Factory implements Factory<TripRepository> {
  private final Provider<EtpDatasource> etpDatasourceProvider;

  private final Provider<EppApi> eppApiProvider;

  private final Provider<TripDao> tripDaoProvider;

  private final Provider<TeamDao> teamDaoProvider;

  public TripRepository_Factory(Provider<EtpDatasource> etpDatasourceProvider,
      Provider<EppApi> eppApiProvider, Provider<TripDao> tripDaoProvider,
      Provider<TeamDao> teamDaoProvider) {
    this.etpDatasourceProvider = etpDatasourceProvider;
    this.eppApiProvider = eppApiProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.teamDaoProvider = teamDaoProvider;
  }

  @Override
  public TripRepository get() {
    // All four providers are queried on every call, so any unscoped dependency is built anew for
    // each repository.
    return newInstance(etpDatasourceProvider.get(), eppApiProvider.get(), tripDaoProvider.get(), teamDaoProvider.get());
  }

  public static TripRepository_Factory create(Provider<EtpDatasource> etpDatasourceProvider,
      Provider<EppApi> eppApiProvider, Provider<TripDao> tripDaoProvider,
      Provider<TeamDao> teamDaoProvider) {
    // Static entry point that wraps the four providers in a new factory; the factory holds no
    // state beyond them.
    return new TripRepository_Factory(etpDatasourceProvider, eppApiProvider, tripDaoProvider, teamDaoProvider);
  }

  public static TripRepository newInstance(EtpDatasource etpDatasource, EppApi eppApi,
      TripDao tripDao, TeamDao teamDao) {
    return new TripRepository(etpDatasource, eppApi, tripDao, teamDao);
  }
}
