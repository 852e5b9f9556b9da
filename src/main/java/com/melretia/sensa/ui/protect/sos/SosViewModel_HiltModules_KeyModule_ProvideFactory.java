package com.melretia.sensa.ui.protect.sos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SosViewModel key string; the class has no state, so one shared instance serves all
 * callers.
 */
public final class SosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() returns null, as a provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(SosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
