/*
 * Lets a Dagger component inject dependencies into a RockstarConnectFragment instance.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar;

public interface RockstarConnectFragment_GeneratedInjector {
  void injectRockstarConnectFragment(RockstarConnectFragment rockstarConnectFragment);
}
