/*
 * Declares one method through which an InfoFragment instance is handed over to have its fields
 * injected.
 */
package com.melretia.sensa.ui.info;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
