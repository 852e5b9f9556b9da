/*
 * Gathers the Realm reads and writes for messages and their typed records (SOS, alert,
 * acknowledgement, observation, observation chat, team and traffic) in one singleton, with the
 * caller passing a Realm into each call. Most reads return live RealmResults from findAllAsync,
 * which start empty and fill in later on the caller's thread. Inserts go to MessageFactory and
 * return its String. Status updates run in executeTransactionAsync and find the record again by
 * its linked message id.
 */
package com.melretia.sensamessaging.db.dao

import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.db.model.TeamMessage
import com.melretia.sensamessaging.sender.MessageFactory
import com.melretia.sensamessaging.util.awaitFirst

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Singleton

@Singleton
class MessageDao {

    /**
     * Suspends and leaves the wait for the first match to awaitFirst, so the caller gets a Message
     * instead of the unloaded placeholder that findMessageById returns.
     */
    suspend fun findById(realm: Realm, id: String): Message {
        return realm.where(Message::class.java)
            .equalTo("id", id)
            .awaitFirst()
    }

    /**
     * Runs synchronously and returns null when no Message has this messageType. With several
     * matches, the query has no sort that decides which one comes first.
     */
    fun findByType(realm: Realm, type: Int): Message? {
        return realm.where(Message::class.java)
            .equalTo("messageType", type)
            .findFirst()
    }

    /**
     * Returns at once with empty results that fill when the background query ends; Realm permits
     * this only on a thread with a Looper.
     */
    fun findAll(realm: Realm): RealmResults<Message> {
        return realm.where(Message::class.java).findAllAsync()
    }

    fun findAllMessagesInQueue(realm: Realm): RealmResults<Message> {
        // Queued messages (transmission type 0), excluding unknown message types (-1)
        return realm.where(Message::class.java)
            .equalTo("transmissionType", 0)
            .notEqualTo("messageType", -1)
            .findAll()
    }

    /**
     * Alerts whose isSolved flag becomes true drop out of these live results.
     */
    fun findAllAlertMessages(realm: Realm): RealmResults<MessageAlert> {
        return realm.where(MessageAlert::class.java)
            .equalTo("isSolved", false)
            .findAllAsync()
    }

    /**
     * Matches the alert's own id field, the same Long key that updateAlertMessage uses.
     */
    fun findAllAlertsById(realm: Realm, alertId: Long): RealmResults<MessageAlert> {
        return realm.where(MessageAlert::class.java)
            .equalTo("id", alertId)
            .findAllAsync()
    }

    fun findAllSosMessages(realm: Realm): RealmResults<MessageSos> {
        return realm.where(MessageSos::class.java).findAllAsync()
    }

    fun findAllAckMessages(realm: Realm): RealmResults<MessageAck> {
        return realm.where(MessageAck::class.java).findAllAsync()
    }

    /**
     * Observations flagged isDeleted stay stored and are only filtered out here.
     */
    fun findAllSavedObservations(realm: Realm): RealmResults<MessageObservation> {
        return realm.where(MessageObservation::class.java)
            .equalTo("isDeleted", false)
            .findAllAsync()
    }

    /**
     * Builds the same query as findObservationChatByConversationId, so both give the same rows for
     * the same Long.
     */
    fun findAllObservationChatByObservationId(
        realm: Realm,
        conversationId: Long
    ): RealmResults<ObservationChat> {
        return realm.where(ObservationChat::class.java)
            .equalTo("message.conversation.autoIncrementId", conversationId)
            .findAllAsync()
    }

    fun findAllTrafficAlerts(realm: Realm): RealmResults<MessageTraffic> {
        return realm.where(MessageTraffic::class.java)
            .findAllAsync()
    }

    /**
     * Creation is left to MessageFactory, whose String is returned unchanged.
     */
    fun insertSosMessage(realm: Realm, text: String): String {
        return MessageFactory.createSos(realm, text)
    }

    fun insertObservationChatMessage(realm: Realm, conversationId: Long, text: String): String {
        return MessageFactory.createObservationChat(realm, text, conversationId)
    }

    fun insertAckMessage(realm: Realm, messageType: Int, ref: Long, eid: String): String {
        return MessageFactory.createAckMessage(realm, messageType, ref, eid)
    }

    fun updateSosMessage(
        realm: Realm,
        messageId: String,
        delivered: Boolean,
        read: Boolean
    ) {
        // The lambda's realm is the async transaction's background instance and shadows the
        // parameter, so the object is queried again there. A missing id makes ?.apply skip, and
        // the transaction commits with no change.
        realm.executeTransactionAsync { realm ->
            val message: MessageSos? = realm.where(MessageSos::class.java)
                .equalTo("message.id", messageId)
                .findFirst()

            message?.apply {
                this.isDelivered = delivered
                this.isRead = read
            }
        }
    }

    fun updateObservationChat(
        realm: Realm,
        messageId: String,
        delivered: Boolean,
        read: Boolean
    ) {
        // Both flags are overwritten together, so a caller that only marks a message delivered
        // must pass the current read value or it will be reset.
        realm.executeTransactionAsync { realm ->
            val message: ObservationChat? = realm.where(ObservationChat::class.java)
                .equalTo("message.id", messageId)
                .findFirst()

            message?.apply {
                this.isDelivered = delivered
                this.isRead = read
            }
        }
    }

    fun updateAlertMessage(
        realm: Realm,
        alertId: Long,
        read: Boolean
    ) {
        // Only isRead is written, and an unknown alertId leaves the data unchanged.
        realm.executeTransactionAsync { realm ->
            val message: MessageAlert? = realm.where(MessageAlert::class.java)
                .equalTo("id", alertId)
                .findFirst()

            message?.apply {
                this.isRead = read
            }
        }
    }

    fun insertObservation(
        realm: Realm,
        category: Int,
        ref: String,
        title: String,
        quantity: Int,
        description: String,
        pictures: List<String>
    ): String {
        return MessageFactory.createObservation(realm, category, ref, title, quantity, description, pictures)
    }

    /**
     * Compares conversationId as a String field held on TeamMessage, not through the Long
     * autoIncrementId link that the other conversation queries use.
     */
    fun findAllTeamMessagesByConversationId(realm: Realm, conversationId: String): RealmResults<TeamMessage> {
        return realm.where(TeamMessage::class.java)
            .equalTo("conversationId", conversationId)
            .findAllAsync()
    }

    fun insertTeamMessage(realm: Realm, conversationId: String, text: String): String {
        return MessageFactory.createTeamMessage(realm, text, conversationId = conversationId)
    }

    fun insertTrafficMessage(realm: Realm, trafficRef: Long): String {
        return MessageFactory.createTrafficMessage(realm, trafficRef)
    }

    /**
     * findFirstAsync returns an unloaded object at once (isLoaded false). Its fields can't be read
     * until the query ends, and if no row matches, the object never becomes valid.
     */
    fun findMessageById(realm: Realm, id: String): Message {
        return realm.where(Message::class.java)
            .equalTo("id", id)
            .findFirstAsync()
    }

    /**
     * A non-numeric id makes toLong throw NumberFormatException before any query runs.
     */
    fun findMessagesByConversationId(realm: Realm, id: String): RealmResults<Message> {
        // The id arrives as a String and is read as the Long that autoIncrementId holds, as the
        // other conversation queries match it.
        return realm.where(Message::class.java)
            .equalTo("conversation.autoIncrementId", id.toLong())
            .findAllAsync()
    }

    fun findSosByConversationId(realm: Realm, id: Long): RealmResults<MessageSos> {
        return realm.where(MessageSos::class.java)
            .equalTo("message.conversation.autoIncrementId", id)
            .findAllAsync()
    }

    fun findObservationChatByConversationId(
        realm: Realm,
        id: Long
    ): RealmResults<ObservationChat> {
        return realm.where(ObservationChat::class.java)
            .equalTo("message.conversation.autoIncrementId", id)
            .findAllAsync()
    }

    /**
     * Both conditions must hold, so messages with isMe true never count as unread.
     */
    fun findAllSosUnread(realm: Realm): RealmResults<MessageSos> {
        return realm.where(MessageSos::class.java)
            .equalTo("isRead", false)
            .equalTo("isMe", false)
            .findAllAsync()
    }

    fun findAllObservationsChatUnread(realm: Realm): RealmResults<ObservationChat> {
        return realm.where(ObservationChat::class.java)
            .equalTo("isRead", false)
            .equalTo("isMe", false)
            .findAllAsync()
    }
}
