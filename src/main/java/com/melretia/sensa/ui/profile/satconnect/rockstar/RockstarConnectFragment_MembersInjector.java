/*
 * Sets RockstarConnectFragment's rockstarService field. injectMembers resolves a RockstarService
 * from the provider held since construction and passes it to the static injectRockstarService,
 * which writes the field on the given fragment.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar;

import com.melretia.sensa.service.RockstarService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RockstarConnectFragment_MembersInjector implements MembersInjector<RockstarConnectFragment> {
  private final Provider<RockstarService> rockstarServiceProvider;

  public RockstarConnectFragment_MembersInjector(
      Provider<RockstarService> rockstarServiceProvider) {
    this.rockstarServiceProvider = rockstarServiceProvider;
  }

  public static MembersInjector<RockstarConnectFragment> create(
      Provider<RockstarService> rockstarServiceProvider) {
    return new RockstarConnectFragment_MembersInjector(rockstarServiceProvider);
  }

  @Override
  public void injectMembers(RockstarConnectFragment instance) {
    // A new lookup happens on every injection, so whether fragments share one service depends only
    // on how the provider is scoped.
    injectRockstarService(instance, rockstarServiceProvider.get());
  }

  public static void injectRockstarService(RockstarConnectFragment instance,
      RockstarService rockstarService) {
    // This direct field write requires rockstarService to be non-private in
    // RockstarConnectFragment.
    instance.rockstarService = rockstarService;
  }
}
