/*
 * Supplies ParkRepository instances to Dagger from a ParkDao provider and a MetadataDao provider.
 * get() resolves both each time it runs and passes them to newInstance, which calls the repository
 * constructor. Nothing is cached here, so every call yields a new repository.
 */
package com.melretia.sensa.data.repository;

import com.melretia.sensadb.dao.ParkDao;
import com.melretia.sensamessaging.db.dao.MetadataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParkRepository_Factory implements Factory<ParkRepository> {
  private final Provider<ParkDao> parkDaoProvider;

  private final Provider<MetadataDao> metadataDaoProvider;

  public ParkRepository_Factory(Provider<ParkDao> parkDaoProvider,
      Provider<MetadataDao> metadataDaoProvider) {
    this.parkDaoProvider = parkDaoProvider;
    this.metadataDaoProvider = metadataDaoProvider;
  }

  @Override
  public ParkRepository get() {
    // Argument order must match the ParkRepository constructor: ParkDao, then MetadataDao.
    return newInstance(parkDaoProvider.get(), metadataDaoProvider.get());
  }

  public static ParkRepository_Factory create(Provider<ParkDao> parkDaoProvider,
      Provider<MetadataDao> metadataDaoProvider) {
    return new ParkRepository_Factory(parkDaoProvider, metadataDaoProvider);
  }

  public static ParkRepository newInstance(ParkDao parkDao, MetadataDao metadataDao) {
    return new ParkRepository(parkDao, metadataDao);
  }
}
