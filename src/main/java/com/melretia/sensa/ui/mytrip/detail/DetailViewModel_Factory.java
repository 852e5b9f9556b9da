/*
 * Creates DetailViewModel objects for Dagger. On each call, get pulls a TripRepository from the
 * provider it holds and passes it to newInstance, so every call returns a new view model.
 */
package com.melretia.sensa.ui.mytrip.detail;

import com.melretia.sensa.data.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public DetailViewModel_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public DetailViewModel get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new DetailViewModel_Factory(tripRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from an already resolved repository, bypassing
   * any provider.
   */
  public static DetailViewModel newInstance(TripRepository tripRepository) {
    return new DetailViewModel(tripRepository);
  }
}
