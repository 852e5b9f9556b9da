/*
 * Handles one incoming message entirely inside the constructor. It logs the message, asks
 * ReceiverFactory for a handler, and runs that handler in a Realm write transaction, but only when
 * the stored user data shows a registered push token. If the handler asks for it, the constructor
 * builds a receipt acknowledgment in a second transaction and passes its id to the router. The
 * Realm handed in is closed at the end of init, so the caller must not use it afterwards.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.dao.UserDataDao
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.network.SensaRouter
import com.melretia.sensamessaging.notification.NotificationManager
import com.melretia.sensamessaging.sender.MessageFactory
import com.melretia.sensamessaging.util.MessagingLogger
import com.melretia.sensamessaging.util.logMessage
import io.realm.Realm
import kotlinx.coroutines.runBlocking

internal class MessageReceiver (
        private val realm: Realm,
        private val messageReceived: MessageDTO,
        receivedBySat: Boolean,
        router: SensaRouter,
        notificationManager: NotificationManager
) {
    init {
        realm.logMessage(messageReceived, receivedBySat, true)

        MessagingLogger.logDebug(messageReceived.toString())

        val receiver = ReceiverFactory.create(messageReceived, realm, notificationManager)

        var shouldAcknowledge = false

        runBlocking {
            val userData = UserDataDao().findFirst(realm)

            // shouldAcknowledge stays false when there is no user data, when no token is
            // registered, or when the handler throws; in the last case the transaction is
            // cancelled and the exception is only logged.
            if (userData != null && userData.pushTokenRegistered) {
                try {
                    realm.executeTransaction {
                        shouldAcknowledge = receiver.handleMessage()
                    }
                } catch (e:Exception){
                    MessagingLogger.logException(e)
                }
            }
        }

        val dta = messageReceived.dta
        val ack = dta?.ack ?: 0

        // Non-satellite messages are acknowledged whenever the handler returned true, but
        // satellite ones only when dta.ack is 1; a missing dta counts as 0.
        if (shouldAcknowledge && !receivedBySat || shouldAcknowledge && receivedBySat && ack == 1) {
            var messageId = ""
            // The ack record is committed first so that the router is given an id that already
            // exists.
            realm.executeTransaction { messageId = createReceivedAck() }
            router.sendMessage(messageId, 5)
        }

        realm.close()
    }

    private fun createReceivedAck(): String {
        // The eid is copied so that the DTO's own list is left unchanged; for example, eid ["a"],
        // sid "s" and ack 0 give "a, c:s". A null dta makes ack null, not 0, so the plain sid is
        // added.
        val eid = messageReceived.eid.toMutableList()
        // with an ack flag of 0 the sender id is added with a "c:" prefix
        if (messageReceived.dta?.ack == 0) {
            eid.add("c:${messageReceived.sid}")
        } else {
            eid.add(messageReceived.sid)
        }
        return MessageFactory.createAckMessage(realm, 5, messageReceived.mid, eid.joinToString())
    }

}
