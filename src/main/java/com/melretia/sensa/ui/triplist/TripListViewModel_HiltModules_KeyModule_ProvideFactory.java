/*
 * Exposes TripListViewModel's KeyModule string as a Dagger Factory, backed by a single shared
 * instance that holds no state.
 */
package com.melretia.sensa.ui.triplist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it, since
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final TripListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
