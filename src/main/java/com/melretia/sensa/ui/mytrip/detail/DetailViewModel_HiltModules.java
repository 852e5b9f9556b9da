/*
 * Makes DetailViewModel available through Hilt's ViewModel map. BindsModule binds the view model
 * under its fully qualified class name, and KeyModule contributes the identical name to the set of
 * registered keys.
 */
package com.melretia.sensa.ui.mytrip.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.mytrip.detail.DetailViewModel")
    public abstract ViewModel binds(DetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value matches BindsModule's @StringKey exactly, so the key set and the map entry
      // refer to one view model.
      return "com.melretia.sensa.ui.mytrip.detail.DetailViewModel";
    }
  }
}
