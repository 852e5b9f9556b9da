/*
 * Lets a Dagger component inject dependencies into a DetailFragment instance.
 */
package com.melretia.sensa.ui.mytrip.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
