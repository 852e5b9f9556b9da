/*
 * Builds SpecieListViewModel instances, each given a ParkRepository fetched from the provider at
 * the moment get is called. create wraps the constructor, and newInstance calls
 * SpecieListViewModel's constructor directly so callers can skip the provider.
 */
package com.melretia.sensa.ui.info;

import com.melretia.sensa.data.repository.ParkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecieListViewModel_Factory implements Factory<SpecieListViewModel> {
  private final Provider<ParkRepository> parkRepositoryProvider;

  public SpecieListViewModel_Factory(Provider<ParkRepository> parkRepositoryProvider) {
    this.parkRepositoryProvider = parkRepositoryProvider;
  }

  @Override
  public SpecieListViewModel get() {
    // No instance is cached; every call creates a new view model.
    return newInstance(parkRepositoryProvider.get());
  }

  public static SpecieListViewModel_Factory create(
      Provider<ParkRepository> parkRepositoryProvider) {
    return new SpecieListViewModel_Factory(parkRepositoryProvider);
  }

  public static SpecieListViewModel newInstance(ParkRepository parkRepository) {
    return new SpecieListViewModel(parkRepository);
  }
}
