/*
 * Registers SettingViewModel with Hilt in two halves: BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.melretia.sensa.ui.profile.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule returns, or a lookup by that
     * key finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.profile.setting.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melretia.sensa.ui.profile.setting.SettingViewModel";
    }
  }
}
