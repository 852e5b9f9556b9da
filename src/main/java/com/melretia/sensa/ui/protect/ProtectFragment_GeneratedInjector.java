/*
 * Declares the method Hilt uses to inject dependencies into a ProtectFragment.
 */
package com.melretia.sensa.ui.protect;

public interface ProtectFragment_GeneratedInjector {
  void injectProtectFragment(ProtectFragment protectFragment);
}
