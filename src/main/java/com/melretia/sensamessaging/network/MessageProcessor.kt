/*
 * Defines a fixed send sequence for one message id and leaves lookup, sending and each outcome
 * hook to subclasses. The order is: fetch, report the attempt, send, report success, failure or
 * error, then complete.
 */
package com.melretia.sensamessaging.network

import com.melretia.sensamessaging.db.model.Message
import java.io.FileNotFoundException

abstract class MessageProcessor {
    suspend fun processMessage(messageId: String) {
        // Get the message to process
        val message = getMessage(messageId)

        // Only continue with a valid and accessible message
        if (message == null) {
            // A missing message skips onSending and the send, but onComplete still runs.
            onMessageNotFound()
            onComplete()
            return
        }

        // Record the sending attempt
        onSending(message)

        // Send the message
        try {
            // Exceptions from sendMessage, onSendSuccess or onSendFailed all end up in
            // onSendError. onSending runs outside the try, so its exceptions propagate and skip
            // onComplete.
            val sendSuccess = sendMessage(message)
            // Report the send result
            if (sendSuccess) {
                onSendSuccess(message)
            } else {
                onSendFailed(message)
            }
        } catch (e: Exception) {
            onSendError(message, e)
        }

        onComplete()
    }

    protected abstract suspend fun getMessage(messageId: String): Message?

    @Throws(FileNotFoundException::class)
    protected abstract suspend fun sendMessage(message: Message): Boolean

    protected abstract fun onSending(message: Message)
    protected abstract fun onSendSuccess(message: Message)
    protected abstract fun onSendFailed(message: Message)
    protected abstract fun onSendError(message: Message, exception: Exception)
    protected abstract fun onMessageNotFound()
    protected abstract fun onComplete()
}
