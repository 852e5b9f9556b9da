/*
 * Declares the method Hilt uses to inject dependencies into an EcosystemFragment.
 */
package com.melretia.sensa.ui.protect.ecosystem;

public interface EcosystemFragment_GeneratedInjector {
  void injectEcosystemFragment(EcosystemFragment ecosystemFragment);
}
