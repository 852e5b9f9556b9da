/*
 * Registers AlertDetailViewModel with Hilt: BindsModule places it into a ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a set of keys.
 */
package com.melretia.sensa.ui.protect.alert.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertDetailViewModel_HiltModules {
  private AlertDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string from KeyModule.provide() must match exactly, or a lookup by
     * that key finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel")
    public abstract ViewModel binds(AlertDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melretia.sensa.ui.protect.alert.detail.AlertDetailViewModel";
    }
  }
}
