/*
 * Produces RockstarPreferences from a Context supplied by a provider. It calls
 * RockstarModule.INSTANCE.rockstarPrefs() and rejects a null result.
 */
package com.melretia.sensa.di;

import android.content.Context;

import com.melretia.rockstar.RockstarPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RockstarModule_RockstarPrefsFactory implements Factory<RockstarPreferences> {
  private final Provider<Context> contextProvider;

  public RockstarModule_RockstarPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RockstarPreferences get() {
    // The Context is fetched fresh on each get(), and this factory does not keep the preferences
    // it returns.
    return rockstarPrefs(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory wraps its own provider.
   */
  public static RockstarModule_RockstarPrefsFactory create(Provider<Context> contextProvider) {
    return new RockstarModule_RockstarPrefsFactory(contextProvider);
  }

  public static RockstarPreferences rockstarPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(RockstarModule.INSTANCE.rockstarPrefs(context));
  }
}
