/*
 * Handles a Message for the Iridium route with the same lookup, status hooks and Realm lifecycle
 * as the other processors. The send step only assigns a new iridiumId, encodes the message as an
 * ISO-8859-1 string and returns false whether or not that encoding succeeds. Because this is an
 * object, the realm field is one instance shared by every caller and is replaced on each
 * getMessage call.
 */
package com.melretia.sensa.network

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.helper.MsgPackMessageHelper
import com.melretia.sensamessaging.network.MessageProcessor
import io.realm.Realm
import java.util.Date
import java.util.UUID
import timber.log.Timber

object IridiumMessageProcessor : MessageProcessor() {

    lateinit var realm: Realm

    override suspend fun getMessage(messageId: String): Message? {
        realm = SensaDb.ioInstance
        return realm.where(Message::class.java)
            .equalTo("id", messageId)
            .equalTo("transmissionType", 0)
            .findFirst()
    }

    override suspend fun sendMessage(message: Message): Boolean {
        // A fresh random UUID is written in its own transaction before encoding, so each attempt
        // gets a different iridiumId.
        generateNewIridiumId(message)
        MsgPackMessageHelper.toStringISO88591(realm, message.id, message.messageType)?.apply {
            Timber.w("Iridium not supported")
            return false
        }
        return false
    }

    override fun onSending(message: Message) {
        setStatus(message, 1)
    }

    override fun onSendSuccess(message: Message) {
        setStatus(message, 6)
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
        message.realm.executeTransaction {
            message.transmissionType = status
            if (status == 1) {
                message.sendDate = Date()
            }
        }
    }

    private fun generateNewIridiumId(message: Message) {
        message.realm.executeTransaction {
            message.iridiumId = UUID.randomUUID().toString()
        }
    }
}
