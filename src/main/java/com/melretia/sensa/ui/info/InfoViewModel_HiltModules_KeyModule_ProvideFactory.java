/*
 * Supplies the InfoViewModel key string to Dagger as a Factory<String>. create returns one shared
 * instance kept in a holder class. provide passes the result of KeyModule.provide through
 * Preconditions.checkNotNullFromProvides, which throws if that result is null.
 */
package com.melretia.sensa.ui.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * By JVM class initialization rules, the holder is loaded on first access to INSTANCE, which
   * yields one lazily created, thread-safe instance.
   */
  private static final class InstanceHolder {
    private static final InfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
