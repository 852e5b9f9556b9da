/*
 * Exposes KeyModule.provide() for AlertDetailViewModel as a Dagger Factory of String, so the key
 * can join the key set. create() returns one shared instance.
 */
package com.melretia.sensa.ui.protect.alert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result; the module returns a string literal, so this check does not fail
    // here.
    return Preconditions.checkNotNullFromProvides(AlertDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
