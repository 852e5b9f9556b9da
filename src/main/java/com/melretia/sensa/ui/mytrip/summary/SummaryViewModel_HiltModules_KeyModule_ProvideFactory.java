package com.melretia.sensa.ui.mytrip.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SummaryViewModel key string; the class has no state, so one shared instance serves all
 * callers.
 */
public final class SummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() returns null, so get() never hands out a null key.
    return Preconditions.checkNotNullFromProvides(SummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared instance on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
