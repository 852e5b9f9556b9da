/*
 * Copies the first eid of the message into the stored UserData as its global eid and then creates
 * the default team conversation; nothing happens when no UserData exists, and the method returns
 * false in every case.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.helper.ConversationHelper
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

/*
Updates the global round trip ID from the received message.
 */
class RoundTripReceiver(
    realm: Realm,
    messageReceived: MessageDTO,
    notificationManager: NotificationManager

) : Receiver(realm, messageReceived, notificationManager) {
    override fun handleMessage(): Boolean {
        realm?.where(UserData::class.java)?.findFirst()?.let {
            // Index 0 is read directly, so eid must hold at least one element.
            it.globalEid = messageReceived.eid[0]
            ConversationHelper.createDefaultTeamConversation(realm)
        }
        return false
    }
}
