/*
 * Sends a stored Message through RockstarConnect as MsgPack bytes and keeps the id that call
 * returns on the Message. getMessage opens the io Realm and loads only messages with
 * transmissionType 0. That realm feeds the encoder and is closed in onComplete, so getMessage must
 * run first. A null encoding returns false before anything is sent.
 */
package com.melretia.sensa.network

import com.melretia.rockstar.RockstarConnect
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.helper.MsgPackMessageHelper
import com.melretia.sensamessaging.network.MessageProcessor
import io.realm.Realm
import java.util.Date

class RockstarMessageProcessor : MessageProcessor() {

    lateinit var realm: Realm

    override suspend fun getMessage(messageId: String): Message? {
        realm = SensaDb.ioInstance
        return realm.where(Message::class.java)
            .equalTo("id", messageId)
            .equalTo("transmissionType", 0)
            .findFirst()
    }

    override suspend fun sendMessage(message: Message): Boolean {
        val payload = MsgPackMessageHelper.toBytes(realm, message.id, message.messageType) ?: return false
        val satId = RockstarConnect.sendMessage(payload)
        // The id is stored even when it is -1, so a failed send still overwrites rockstarId.
        setSatId(message, satId)
        // A satellite id of -1 means the send failed
        return satId.toInt() != -1

    }

    override fun onSending(message: Message) {
        setStatus(message, 1)
    }

    override fun onSendSuccess(message: Message) {
        // Success writes status 1, the same value as onSending, which also sets sendDate again.
        setStatus(message, 1)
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

    private fun setSatId(message: Message, newSatId: Short) {
        message.realm.executeTransaction {
            message.rockstarId = newSatId
        }
    }
}
