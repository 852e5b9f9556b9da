/*
 * Declares one method through which a SpecieListDialogFragment instance is handed over to have its
 * fields injected.
 */
package com.melretia.sensa.ui.info;

public interface SpecieListDialogFragment_GeneratedInjector {
  void injectSpecieListDialogFragment(SpecieListDialogFragment specieListDialogFragment);
}
