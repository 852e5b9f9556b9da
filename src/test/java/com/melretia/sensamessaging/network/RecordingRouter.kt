/*
 * Replaces the four processor factories of SensaRouter with a recorder, so a test sees which
 * transport the router chose for a message id while nothing is sent. Every recorder writes to one
 * shared queue, and the test drains it with nextDispatch.
 */
package com.melretia.sensamessaging.network

import android.content.Context
import com.melretia.sensamessaging.db.model.Message
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A SensaRouter whose processors only record which transport the router picked for which id. */
class RecordingRouter(context: Context) : SensaRouter(context) {

    /**
     * A blocking queue lets the test thread wait for entries that processors add from other
     * threads.
     */
    private val dispatched = LinkedBlockingQueue<String>()

    /** "transport:messageId" of the next dispatch, or null when none comes within [seconds]. */
    fun nextDispatch(seconds: Long = 5): String? = dispatched.poll(seconds, TimeUnit.SECONDS)

    /**
     * Each call builds a new processor, and all of them write to the same queue.
     */
    private fun recorder(transport: String) = object : MessageProcessor() {
        override suspend fun getMessage(messageId: String): Message? {
            // The dispatch is recorded when the processor is asked for the message; it returns
            // null, sendMessage always returns false and each callback does nothing.
            dispatched.add("$transport:$messageId")
            return null
        }
        override suspend fun sendMessage(message: Message) = false
        override fun onSending(message: Message) {}
        override fun onSendSuccess(message: Message) {}
        override fun onSendFailed(message: Message) {}
        override fun onSendError(message: Message, exception: Exception) {}
        override fun onMessageNotFound() {}
        override fun onComplete() {}
    }

    override suspend fun wifiMessageProcessor() = recorder("wifi")
    override suspend fun cellularMessageProcessor() = recorder("cellular")
    override suspend fun iridiumMessageProcessor() = recorder("iridium")
    override suspend fun rockstarMessageProcessor() = recorder("rockstar")
}
