/*
 * Exposes KeyModule's class-name string as a Dagger Factory, backed by a single shared instance
 * that holds no state.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatObservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatObservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatObservationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it, because
   * class initialization runs only once, on first access.
   */
  private static final class InstanceHolder {
    private static final ChatObservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatObservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
