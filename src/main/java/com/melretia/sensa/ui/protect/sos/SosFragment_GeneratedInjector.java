/*
 * Declares the method through which Hilt supplies the dependencies of a SosFragment instance.
 */
package com.melretia.sensa.ui.protect.sos;

public interface SosFragment_GeneratedInjector {
    void injectSosFragment(SosFragment sosFragment);
}
