/*
 * Exposes KeyModule.provide() for EcosystemViewModel as a Dagger Factory of String for the key
 * set. create() returns one shared instance.
 */
package com.melretia.sensa.ui.protect.ecosystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcosystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcosystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result; the module returns a string literal, so this check does not fail
    // here.
    return Preconditions.checkNotNullFromProvides(EcosystemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EcosystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcosystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
