/*
 * Registers MessageDebugViewModel with Hilt's ViewModel lookup. BindsModule maps the fully
 * qualified class name to the view model, and KeyModule contributes that same name as an entry in
 * a set of keys.
 */
package com.melretia.sensa.ui.profile.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageDebugViewModel_HiltModules {
  private MessageDebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.profile.debug.MessageDebugViewModel")
    public abstract ViewModel binds(MessageDebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value matches the @StringKey on BindsModule.binds, so the set entry and the map key
      // agree.
      return "com.melretia.sensa.ui.profile.debug.MessageDebugViewModel";
    }
  }
}
