/*
 * Lets a Dagger component inject dependencies into a MyTripFragment instance.
 */
package com.melretia.sensa.ui.mytrip;

public interface MyTripFragment_GeneratedInjector {
  void injectMyTripFragment(MyTripFragment myTripFragment);
}
