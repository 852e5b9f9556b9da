/*
 * Publishes every notification to observers through a LiveData channel, then passes the same
 * values to the subclass's createNotification, which is the only step a subclass must supply.
 */
package com.melretia.sensamessaging.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

abstract class NotificationManager {

    private val _messageChannel: MutableLiveData<Event<SensaNotification>> by lazy { MutableLiveData() }
    val messageChannel: LiveData<Event<SensaNotification>>
        get() = _messageChannel

    abstract fun createNotification(type: Int, title: String, message: String)

    /**
     * Posting comes first, so observers still get the event when createNotification throws; that
     * exception is only logged as a warning and never reaches the caller.
     */
    fun putNotification(type: Int, title: String, message: String) {
        _messageChannel.postValue(SensaNotification.create(type, title, message))
        try {
            createNotification(type, title, message)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
