/*
 * Stores an incoming SOS message once, links it to a message and conversation, optionally closes
 * that conversation, and notifies the user. A duplicate check runs first and makes handleMessage
 * return false without storing or notifying; otherwise it returns true.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.ext.getFirstEid
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.helper.ConversationHelper
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

class SosReceiver(
    realm: Realm,
    messageReceived: MessageDTO,
    notificationManager: NotificationManager

) : Receiver(realm, messageReceived, notificationManager) {
    override fun handleMessage(): Boolean {
        if (messageExist()) {
            return false
        }
        // Fixed flags mark the SOS as received from someone else, already delivered and still
        // unread.
        val messageSos = realm.createObject(MessageSos::class.java)
        messageSos.content = messageReceived.msg ?: ""
        messageSos.me = false
        messageSos.delivered = true
        messageSos.read = false
        messageSos.ref = messageReceived.mid
        messageSos.sender = sender
        messageSos.message = createMessage()
        // A conversation keyed by the first eid and the sender id is created only when the linked
        // message has none.
        if (messageSos.message?.conversation == null) {
            messageSos.message?.conversation =
                ConversationHelper.createConversation(
                    realm, null,
                    messageReceived.getFirstEid(),
                    messageReceived.sid,
                    1
                )
        }
        // Only clo equal to 1 closes the conversation; a missing dta leaves it open.
        if (messageReceived.dta?.clo == 1) {
            messageSos.message?.conversation?.open = false
        }
        sendNotification("SOS", messageReceived.msg ?: "")
        return true
    }

    /**
     * A duplicate must match all three keys together: mid as ref, sid as sender and the first eid
     * as conversation.
     */
    private fun messageExist(): Boolean {
        return realm.where(MessageSos::class.java)
            .equalTo("ref", messageReceived.mid)
            .equalTo("message.senderId", messageReceived.sid)
            .equalTo(
                "message.conversation.conversationEid",
                messageReceived.getFirstEid()
            )
            .findFirst() != null
    }
}
