package com.melretia.sensamessaging.notification

/**
 * Wraps a value posted through a LiveData so that it is handled once: the first read takes it,
 * later reads (e.g. after a configuration change) get null.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Set before returning, so a second observer of the same event gets null.
            hasBeenHandled = true
            content
        }
    }
}
