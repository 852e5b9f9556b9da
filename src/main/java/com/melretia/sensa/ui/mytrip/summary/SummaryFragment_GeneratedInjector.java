/*
 * Lets a Dagger component inject dependencies into a SummaryFragment instance.
 */
package com.melretia.sensa.ui.mytrip.summary;

public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
