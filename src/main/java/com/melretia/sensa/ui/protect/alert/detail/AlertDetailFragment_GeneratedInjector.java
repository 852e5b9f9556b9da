/*
 * Declares the method Hilt uses to inject dependencies into an AlertDetailFragment.
 */
package com.melretia.sensa.ui.protect.alert.detail;

public interface AlertDetailFragment_GeneratedInjector {
  void injectAlertDetailFragment(AlertDetailFragment alertDetailFragment);
}
