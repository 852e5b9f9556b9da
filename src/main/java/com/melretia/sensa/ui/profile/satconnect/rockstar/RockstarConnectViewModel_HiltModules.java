/*
 * Registers RockstarConnectViewModel with Hilt's ViewModel lookup. BindsModule places the view
 * model in a ViewModel map under its fully qualified class name, and KeyModule adds that identical
 * name to a set of registered keys.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RockstarConnectViewModel_HiltModules {
  private RockstarConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel")
    public abstract ViewModel binds(RockstarConnectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value matches the @StringKey on BindsModule, so the key set and the map both use one
      // key.
      return "com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectViewModel";
    }
  }
}
