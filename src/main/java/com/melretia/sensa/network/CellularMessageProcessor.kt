/*
 * Sends a stored Message as a MsgPack HTTP body and records each stage on the Message through the
 * status hooks. getMessage opens the io Realm into the realm field, which sendMessage and
 * onComplete then use, so getMessage must run first or the lateinit access throws. Only messages
 * with transmissionType 0 are found, and both failure hooks write 0 back, so a failed message
 * matches the query again. On a 200 reply the returned event id is registered on the conversation,
 * and photos are uploaded for observations.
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
import java.util.Date

class CellularMessageProcessor(private val uploadPhotoTask: UploadPhotoTask) : MessageProcessor() {

    lateinit var realm: Realm

    override suspend fun getMessage(messageId: String): Message? {
        realm = SensaDb.ioInstance
        return realm.where(Message::class.java)
            .equalTo("id", messageId)
            .equalTo("transmissionType", 0)
            .findFirst()
    }

    override suspend fun sendMessage(message: Message): Boolean {
        val body = MsgPackMessageHelper.toRequestBody(realm, message.id, message.messageType)
        val messageType = MessageTypeHelper(message.messageType)
        if (body == null) return false
        val result = SemApi.getInstance().sendMsgPackMessage(body)
        // Any other code gives false. A missing body or event_id makes requireNotNull throw
        // IllegalArgumentException, which the catch also turns into false.
        if (result.code() == 200) {
            return try {
                val eid = requireNotNull(result.body()?.event_id)
                setConversationEid(message, eid)
                if (messageType.isObservation()) {
                    // The upload's own result is ignored, so a failed photo upload still reports
                    // the send as successful.
                    uploadPhoto(eid, message)
                }
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
        return false
    }

    override fun onSending(message: Message) {
        setStatus(message, 1)
    }

    override fun onSendSuccess(message: Message) {
        setStatus(message, 4)
    }

    override fun onSendFailed(message: Message) {
        setStatus(message, 0)
    }

    override fun onSendError(message: Message, exception: Exception) {
        setStatus(message, 0)
    }

    override fun onMessageNotFound() {}

    override fun onComplete() {
        realm.close()
    }

    private fun setStatus(message: Message, status: Int) {
        // Writes go through the message's own Realm inside a transaction, and only status 1 stamps
        // sendDate.
        message.realm.executeTransaction {
            message.transmissionType = status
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
        if (eid == null) return false
        return uploadPhotoTask.uploadAll(eid, message)
    }

}
