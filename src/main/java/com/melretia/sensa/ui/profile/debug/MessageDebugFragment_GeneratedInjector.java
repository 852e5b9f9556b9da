/*
 * Lets a Dagger component inject dependencies into a MessageDebugFragment instance.
 */
package com.melretia.sensa.ui.profile.debug;

public interface MessageDebugFragment_GeneratedInjector {
  void injectMessageDebugFragment(MessageDebugFragment messageDebugFragment);
}
