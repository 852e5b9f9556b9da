/*
 * Holds a notification's type, title and message; create wraps a new instance in an Event for the
 * notification channel.
 */
package com.melretia.sensamessaging.notification

class SensaNotification(val type: Int, val title: String, val message: String) {
    companion object {
        fun create(type: Int, title: String, message: String) =
            Event(SensaNotification(type, title, message))
    }
}
