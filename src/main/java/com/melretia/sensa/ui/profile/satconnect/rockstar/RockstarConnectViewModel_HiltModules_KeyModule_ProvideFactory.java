/*
 * Supplies the RockstarConnectViewModel key string as a Dagger Factory. get and the static provide
 * return KeyModule.provide's string after a null check.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RockstarConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RockstarConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same factory object is returned on every call, created once when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null and otherwise returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(RockstarConnectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RockstarConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RockstarConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
