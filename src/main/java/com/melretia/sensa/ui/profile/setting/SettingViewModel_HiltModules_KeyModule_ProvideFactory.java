package com.melretia.sensa.ui.profile.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SettingViewModel key string; the class has no state, so one shared instance serves all
 * callers.
 */
public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, built on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails here if the key provider returns null, instead of passing null on to the map.
    return Preconditions.checkNotNullFromProvides(SettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
