/*
 * Registers SummaryViewModel with Hilt. BindsModule puts the view model into a ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a string set of registered
 * keys.
 */
package com.melretia.sensa.ui.mytrip.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SummaryViewModel_HiltModules {
  private SummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.mytrip.summary.SummaryViewModel")
    public abstract ViewModel binds(SummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value matches BindsModule's @StringKey, so the set and the map both use the same key.
      return "com.melretia.sensa.ui.mytrip.summary.SummaryViewModel";
    }
  }
}
