/*
 * Registers ChatObservationViewModel with Hilt's ViewModel support through two Dagger modules,
 * both keyed by the same fully qualified class-name string.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatObservationViewModel_HiltModules {
  private ChatObservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a String-keyed map of ViewModel bindings, under the same string
     * KeyModule adds to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel")
    public abstract ViewModel binds(ChatObservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set of strings, which needs no instance of the view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationViewModel";
    }
  }
}
