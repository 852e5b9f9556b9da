/*
 * Registers AlertListViewModel with Hilt: BindsModule places it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package com.melretia.sensa.ui.protect.alert.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertListViewModel_HiltModules {
  private AlertListViewModel_HiltModules() {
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
    @StringKey("com.melretia.sensa.ui.protect.alert.list.AlertListViewModel")
    public abstract ViewModel binds(AlertListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melretia.sensa.ui.protect.alert.list.AlertListViewModel";
    }
  }
}
