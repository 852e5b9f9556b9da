/*
 * Declares one method through which a MainActivity instance is handed over to have its fields
 * injected.
 */
package com.melretia.sensa.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
