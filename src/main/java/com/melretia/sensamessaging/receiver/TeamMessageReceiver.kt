/*
 * Stores an incoming team message once and files it into a team conversation. After the duplicate
 * check, it creates a TeamMessage, updates the sender's location from the message's coordinates
 * and ISO 8601 timestamp, then either creates a new team conversation or finds the
 * TeamConversation wrapping the linked conversation. In the existing case the message is added,
 * and a sender not yet among the members is added and appended to the conversation name.
 * handleMessage returns false for duplicates and for messages with no sender, true otherwise.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.TeamConversation
import com.melretia.sensamessaging.db.model.TeamMessage
import com.melretia.sensamessaging.ext.getFirstEid
import com.melretia.sensamessaging.ext.getLatitude
import com.melretia.sensamessaging.ext.getLongitude
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.helper.ConversationHelper
import com.melretia.sensamessaging.notification.NotificationManager
import com.melretia.sensamessaging.util.getDateFromFormatIso8601
import io.realm.Realm

class TeamMessageReceiver(
    realm: Realm,
    messageReceived: MessageDTO,
    notificationManager: NotificationManager

) : Receiver(realm, messageReceived, notificationManager) {
    override fun handleMessage(): Boolean {
        if (messageExist()) {
            return false
        }
        // The sender is read once and the same value is reused for storing, the location update
        // and membership.
        val sender = sender
        val messageTeam = realm.createObject(TeamMessage::class.java)
        messageTeam.sender = sender
        messageTeam.content = messageReceived.msg ?: ""
        messageTeam.me = false
        messageTeam.ref = messageReceived.mid
        messageTeam.message = createMessage()
        sender?.setLocation(
            messageReceived.getLatitude(),
            messageReceived.getLongitude(),
            getDateFromFormatIso8601(messageReceived.tsp)
        )
        if (messageTeam.message?.conversation == null) {
            // A new conversation starts with the sender's sid as its only member and has the first
            // eid registered, so later messages with that eid can be matched.
            val conversation = ConversationHelper.createTeamConversation(
                realm,
                listOf(messageReceived.sid),
                null
            )
            conversation.conversation?.registerEid(messageReceived.getFirstEid())
            messageTeam.message?.conversation = conversation.conversation
            conversation.addMessage(messageTeam)
        } else {
            // The existing conversation is located through its autoIncrementId, with -1L used when
            // the id cannot be read.
            val conversationId =
                messageTeam.message?.conversation?.autoIncrementId ?: -1L
            val conversation = realm.where(TeamConversation::class.java)
                .equalTo("conversation.autoIncrementId", conversationId)
                .findFirst()

            conversation?.addMessage(messageTeam)

            // tokenAdded becomes true only when the conversation was found and lacks the sender; a
            // null conversation makes contains yield null, not false, so nothing is added.
            var tokenAdded = false
            sender?.let {
                if (conversation?.members?.contains(it) == false) {
                    tokenAdded = true
                }
                if (tokenAdded) {
                    conversation?.addMember(it)
                    // The name grows with each new member, for example "Team" becomes "Team - "
                    // followed by the sender's string form.
                    conversation?.name = "${conversation?.name} - $it"
                }
            }
        }
        return true
    }

    private fun messageExist(): Boolean {
        val teamMessage = realm.where(TeamMessage::class.java)
            .equalTo(
                "message.senderId",
                messageReceived.sid
            )
            .equalTo(
                "message.conversation.conversationEid",
                messageReceived.getFirstEid()
            )
            .equalTo("ref", messageReceived.mid)
            .findFirst()
        val sender = sender
        // A null sender is treated like an existing message, so such messages are dropped.
        return teamMessage != null
            ||
            sender == null
    }
}
