/*
 * Declares one method through which a SplashScreenActivity instance is handed over to have its
 * fields injected.
 */
package com.melretia.sensa.ui;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
