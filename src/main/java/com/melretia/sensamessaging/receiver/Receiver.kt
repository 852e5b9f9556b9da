/*
 * Base for message handlers: each subclass implements handleMessage, and MessageReceiver treats a
 * true result as a request to acknowledge. The class also provides shared helpers for
 * notifications and Message creation. The lookups are getters that run a fresh query on every read
 * and yield null when nothing matches.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.Conversation
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.ext.getFirstEid
import com.melretia.sensamessaging.ext.getLatitude
import com.melretia.sensamessaging.ext.getLongitude
import com.melretia.sensamessaging.ext.getParkId
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.notification.NotificationManager
import com.melretia.sensamessaging.util.getDateFromFormatIso8601
import io.realm.Realm
import java.util.Date
import java.util.UUID

abstract class Receiver(protected val realm: Realm, protected val messageReceived: MessageDTO, private val notificationManager: NotificationManager) {

    fun sendNotification(title: String, message: String){
        // The notification is tagged with the message's type code.
        notificationManager.putNotification(messageReceived.mty, title, message)
    }

    abstract fun handleMessage(): Boolean

    fun createMessage(): Message {
        // A random UUID is the primary key; autoIncrementId is derived separately.
        val message = realm.createObject(Message::class.java, UUID.randomUUID().toString())
        // The next id is one more than the current maximum; for example, a maximum of 41 gives 42,
        // and a null maximum gives 1.
        val currentIdNum = message.realm.where(Message::class.java).max("autoIncrementId")
        val nextId: Long
        if (currentIdNum == null) {
            nextId = 1
        } else {
            nextId = (currentIdNum.toLong() + 1)
        }
        message.autoIncrementId = nextId
        message.messageType = messageReceived.mty
        message.senderId = messageReceived.sid
        message.parkId = messageReceived.getParkId()
        message.transmissionType = -1
        message.latitude = messageReceived.getLatitude()
        message.longitude = messageReceived.getLongitude()
        message.creationDate = Date()
        // tsp is parsed as an ISO 8601 timestamp.
        message.sendDate = getDateFromFormatIso8601(messageReceived.tsp)
        message.rockstarId = -1
        message.iridiumId = ""
        // This may be null when no Conversation has the message's first eid.
        message.conversation = conversation
        return message
    }

    /**
     * The conversation is matched on conversationEid against the first eid of the message.
     */
    private val conversation: Conversation?
        get() {
            val conversationEid = messageReceived.getFirstEid()
            val query = realm.where(Conversation::class.java)
            return query.equalTo("conversationEid", conversationEid).findFirst()
        }

    /**
     * The sender is matched on semId against the message's sid; subclasses read it when filling in
     * records.
     */
    val sender: Member?
        get() {
            val query = realm.where(Member::class.java)
            return query.equalTo("semId", messageReceived.sid).findFirst()
        }

    /**
     * This is the first UserData record, with no filter applied.
     */
    protected val userData: UserData?
        get() {
            val query = realm.where(UserData::class.java)
            return query.findFirst()
        }
}
