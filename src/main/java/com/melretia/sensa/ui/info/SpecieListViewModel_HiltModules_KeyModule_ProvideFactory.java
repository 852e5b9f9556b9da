/*
 * Supplies the SpecieListViewModel key string to Dagger as a Factory<String>. create hands back
 * one shared instance from a holder class. provide forwards KeyModule.provide through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package com.melretia.sensa.ui.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecieListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * By JVM class initialization rules, the holder is initialized only when INSTANCE is first read,
   * so creation is lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final SpecieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecieListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
