/*
 * Stores an incoming observation chat line, which ReceiverFactory routes here for type 33. It
 * creates an ObservationChat and attaches it to the MessageObservation whose message's
 * conversation matches the first eid. Repeats are detected first, so each delivery is stored only
 * once. It calls createObject, so it must run inside a write transaction, which MessageReceiver
 * supplies.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.ext.getFirstEid
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

internal class ObservationChatReceiver (
        realm: Realm,
        messageReceived: MessageDTO,
        notificationManager: NotificationManager
) : Receiver(realm, messageReceived, notificationManager) {

    override fun handleMessage(): Boolean {

        // We already have the message
        if(messageExist())
        {
            // Returning false for a duplicate keeps MessageReceiver from sending a second
            // acknowledgment.
            return false
        }

        val query = realm.where(MessageObservation::class.java)
        val messageObservation = query.equalTo("message.conversation.conversationEid", messageReceived.getFirstEid()).findFirst()
        // When no observation matches, nothing is stored, yet true is still returned, so the
        // message is acknowledged anyway.
        if(messageObservation!=null){
            val model = realm.createObject(ObservationChat::class.java)
            model.content = messageReceived.msg ?: ""
            model.me = false
            model.delivered = true
            model.read = false
            model.ref = messageReceived.mid
            model.sender = sender
            // createMessage also creates a Message row linked to the matching conversation, if
            // there is one.
            model.message = createMessage()

            messageObservation.observationChats.add(model)
        }

        return true
    }

    /**
     * A chat counts as already received when its ref equals the incoming mid and the sender id and
     * first eid also match.
     */
    private fun messageExist(): Boolean{
        val query = realm.where(ObservationChat::class.java)
        val observationChat = query.equalTo("ref", messageReceived.mid)
                .equalTo("message.senderId", messageReceived.sid)
                .equalTo("message.conversation.conversationEid", messageReceived.getFirstEid())
                .findFirst()

        return observationChat !=null
    }
}
