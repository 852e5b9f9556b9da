/*
 * Supplies the MessageDebugViewModel key string as a Dagger Factory. Both get and the static
 * provide delegate to KeyModule.provide, and the result passes through a null check.
 */
package com.melretia.sensa.ui.profile.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives one shared factory, created on first use when InstanceHolder is
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; otherwise the string
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(MessageDebugViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessageDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
