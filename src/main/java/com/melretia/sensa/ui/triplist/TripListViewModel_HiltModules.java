/*
 * Registers TripListViewModel with Hilt's ViewModel support through two Dagger modules keyed by
 * the same fully qualified class-name string.
 */
package com.melretia.sensa.ui.triplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripListViewModel_HiltModules {
  private TripListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a String-keyed map of ViewModel bindings, under the same string
     * KeyModule adds to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.triplist.TripListViewModel")
    public abstract ViewModel binds(TripListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set of strings, which needs no view model instance.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.melretia.sensa.ui.triplist.TripListViewModel";
    }
  }
}
