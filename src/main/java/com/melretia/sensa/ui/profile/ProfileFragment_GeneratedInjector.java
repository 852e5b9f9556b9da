/*
 * Lets a Dagger component inject dependencies into a ProfileFragment instance.
 */
package com.melretia.sensa.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
