package com.melretia.sensa.ui.mytrip.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DetailViewModel key string; the class has no state, so one shared instance serves all
 * callers.
 */
public final class DetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module's provide() returns null, so get() never returns a null key.
    return Preconditions.checkNotNullFromProvides(DetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
