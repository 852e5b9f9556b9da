/*
 * Turns RockstarPreferences into a RockstarRepository through
 * RockstarModule.INSTANCE.rockstarRepository(), with a non-null check on the result. It links the
 * prefs factory's output type to the input type that the RockstarService factory needs.
 */
package com.melretia.sensa.di;

import com.melretia.rockstar.RockstarPreferences;
import com.melretia.rockstar.RockstarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RockstarModule_RockstarRepositoryFactory implements Factory<RockstarRepository> {
  private final Provider<RockstarPreferences> rockstarPreferencesProvider;

  public RockstarModule_RockstarRepositoryFactory(
      Provider<RockstarPreferences> rockstarPreferencesProvider) {
    this.rockstarPreferencesProvider = rockstarPreferencesProvider;
  }

  @Override
  public RockstarRepository get() {
    // The preferences are resolved first and then passed in; if that provider throws, the module
    // is never reached.
    return rockstarRepository(rockstarPreferencesProvider.get());
  }

  public static RockstarModule_RockstarRepositoryFactory create(
      Provider<RockstarPreferences> rockstarPreferencesProvider) {
    return new RockstarModule_RockstarRepositoryFactory(rockstarPreferencesProvider);
  }

  public static RockstarRepository rockstarRepository(RockstarPreferences rockstarPreferences) {
    return Preconditions.checkNotNullFromProvides(RockstarModule.INSTANCE.rockstarRepository(rockstarPreferences));
  }
}
