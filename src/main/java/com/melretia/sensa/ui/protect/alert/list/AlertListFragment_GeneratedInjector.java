/*
 * Declares the method Hilt uses to inject dependencies into an AlertListFragment.
 */
package com.melretia.sensa.ui.protect.alert.list;

public interface AlertListFragment_GeneratedInjector {
  void injectAlertListFragment(AlertListFragment alertListFragment);
}
