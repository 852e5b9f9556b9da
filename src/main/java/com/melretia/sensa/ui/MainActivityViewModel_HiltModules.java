/*
 * Registers MainActivityViewModel with Dagger multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same class name to a set of
 * strings. Both string literals must stay identical, because together they name one entry.
 */
package com.melretia.sensa.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melretia.sensa.ui.MainActivityViewModel";
    }
  }
}
