/*
 * Declares the method through which Hilt supplies the dependencies of a ChatObservationFragment
 * instance.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat;

public interface ChatObservationFragment_GeneratedInjector {
    void injectChatObservationFragment(ChatObservationFragment chatObservationFragment);
}
