/*
 * Declares the hook a component implements so it can inject the application object.
 */
package com.melretia.sensa;

public interface SensaApplication_GeneratedInjector {
  void injectSensaApplication(SensaApplication sensaApplication);
}
