/*
 * Creates SummaryViewModel objects for Dagger. Each get call asks tripRepositoryProvider for a
 * TripRepository and hands it to newInstance, which always constructs a fresh SummaryViewModel.
 */
package com.melretia.sensa.ui.mytrip.summary;

import com.melretia.sensa.data.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public SummaryViewModel_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new SummaryViewModel_Factory(tripRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly from an already obtained repository,
   * with no provider lookup.
   */
  public static SummaryViewModel newInstance(TripRepository tripRepository) {
    return new SummaryViewModel(tripRepository);
  }
}
