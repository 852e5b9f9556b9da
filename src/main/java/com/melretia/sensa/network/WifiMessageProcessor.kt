/*
 * Sends queued messages over Wi-Fi and records each step on the message in Realm. getMessage opens
 * the Realm kept in the realm field and finds the message only if its transmissionType is 0.
 * sendMessage reuses that field to build the MsgPack body, so getMessage must run first. On a 200
 * reply, the event_id is registered on the conversation, and observations also get their photos
 * uploaded. The callbacks set transmissionType to 1 while sending, 3 on success and 0 on failure
 * or error, and onComplete closes the Realm.
 */
package com.melretia.sensa.network

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.task.UploadPhotoTask
import com.melretia.sensamessaging.api.SemApi
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.helper.MessageTypeHelper
import com.melretia.sensamessaging.helper.MsgPackMessageHelper
import com.melretia.sensamessaging.network.MessageProcessor
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date
import timber.log.Timber

/**
 * MessageProcessor class in charge of actually send messages and handling the events once the
 * network operation finishes.
 *
 * This processor is used when there's WIFI available.
 */

class WifiMessageProcessor(private val uploadPhotoTask: UploadPhotoTask) : MessageProcessor() {
    /**
     * Assigned only in getMessage; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var realm: Realm

    override suspend fun getMessage(messageId: String): Message? {
        realm = SensaDb.getIoInstance()

        // Only messages whose transmission type is 0 are picked up
        return realm.where<Message>().equalTo("id", messageId)
            .equalTo("transmissionType", 0)
            .findFirst()
    }

    override suspend fun sendMessage(message: Message): Boolean {
        val body = MsgPackMessageHelper.toRequestBody(realm, message.id, message.messageType)
        val messageTypeHelper = MessageTypeHelper(message.messageType)

        if (body != null) {
            val result = SemApi.getInstance().sendMsgPackMessage(body)
            Timber.d(result.toString())

            if (result.code() == 200) {
                try {
                    // A 200 reply without an event_id counts as a failed send, because the throw
                    // is caught below and false is returned.
                    val eid = result.body()?.event_id ?: throw IllegalArgumentException("Required value was null.")
                    setConversationEid(message, eid)
                    if (messageTypeHelper.isObservation()) {
                        // The upload result is ignored, so the send stays successful even if the
                        // upload fails.
                        uploadPhoto(eid, message)
                    }
                    return true
                } catch (e: IllegalArgumentException) {
                    return false
                }
            }
        }

        return false
    }


    override fun onSending(message: Message) {
        setStatus(message, 1)
    }

    override fun onComplete() {
        realm.close()
    }

    override fun onSendSuccess(message: Message) {
        Timber.d("onSendSuccess")
        setStatus(message, 3)
    }

    override fun onSendFailed(message: Message) {
        Timber.d("onSendFailed")
        setStatus(message, 0)
    }

    override fun onSendError(message: Message, exception: Exception) {
        Timber.e(exception)
        setStatus(message, 0)
    }

    override fun onMessageNotFound() {
    }

    private fun setStatus(message: Message, status: Int) {
        // Runs through the message's own Realm in one transaction, so status and send date change
        // together.
        message.realm.executeTransaction {
            message.transmissionType = status

            // Status 1 means the message is being sent
            if (status == 1) {
                message.sendDate = Date()
            }
        }
    }

    private fun setConversationEid(message: Message, eid: String) {
        message.realm.executeTransaction {
            message.conversation?.registerEid(eid)
        }
    }

    private suspend fun uploadPhoto(eid: String?, message: Message): Boolean {
        // A null eid gives false without calling the task.
        return eid?.let { uploadPhotoTask.uploadAll(eid, message) }
            ?: false
    }
}
