/*
 * Exposes the message DAO's queries and writes, each against a Realm the caller passes in, since
 * the repository holds no Realm of its own. Queries come back wrapped as RealmLiveData, except the
 * queue query, which returns plain RealmResults. Writes run inside a suspending transaction
 * helper: inserts go through executeSuspendTransactionWith and yield a Resource<String>, while
 * read-flag updates go through executeSuspendTransaction and yield a Boolean.
 */
package com.melretia.sensa.data.repository

import com.melretia.sensa.data.model.Observation
import com.melretia.sensa.util.executeSuspendTransaction
import com.melretia.sensa.util.executeSuspendTransactionWith
import com.melretia.sensa.vo.Resource
import com.melretia.sensamessaging.db.dao.MessageDao
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.db.model.TeamMessage
import com.melretia.sensamessaging.util.RealmLiveData
import com.melretia.sensamessaging.util.asLiveData
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Repository that manages messages in local database.
 */
class MessageRepository @Inject constructor(
    private val messageDao: MessageDao
) {

    /**
     * Suspends and returns a non-null Message as declared, so the caller gets no nullable result
     * to check even when the id is unknown.
     */
    suspend fun getById(realm: Realm, id: String): Message = messageDao.findById(realm, id)

    /**
     * The DAO's query results are adapted with asLiveData, so observers receive the results of the
     * given Realm instead of a one-time list.
     */
    fun getAll(realm: Realm): RealmLiveData<Message> = messageDao.findAll(realm).asLiveData()

    fun getAllAck(realm: Realm): RealmLiveData<MessageAck> =
        messageDao.findAllAckMessages(realm).asLiveData()

    fun getAllAlerts(realm: Realm): RealmLiveData<MessageAlert> =
        messageDao.findAllAlertMessages(realm).asLiveData()

    fun getAllAlertsById(realm: Realm, alertId: Long): RealmLiveData<MessageAlert> =
        messageDao.findAllAlertsById(realm, alertId).asLiveData()

    fun getAllSos(realm: Realm): RealmLiveData<MessageSos> =
        messageDao.findAllSosMessages(realm).asLiveData()

    fun getAllObservations(realm: Realm): RealmLiveData<MessageObservation> =
        messageDao.findAllSavedObservations(realm).asLiveData()

    /**
     * The conversationId argument is forwarded as the filter of the DAO's lookup by observation
     * id.
     */
    fun getAllObservationChatByObservationId(
        realm: Realm,
        conversationId: Long
    ): RealmLiveData<ObservationChat> =
        messageDao.findAllObservationChatByObservationId(realm, conversationId).asLiveData()

    fun getAllTeamMessagesByConversationId(
        realm: Realm,
        conversationId: String
    ): RealmLiveData<TeamMessage> =
        messageDao.findAllTeamMessagesByConversationId(realm, conversationId).asLiveData()

    fun getAllTrafficAlerts(realm: Realm): RealmLiveData<MessageTraffic> =
        messageDao.findAllTrafficAlerts(realm).asLiveData()

    /**
     * The DAO insert receives the transaction's Realm (it), not the outer realm, so it writes
     * inside the open transaction.
     */
    suspend fun saveSosMessage(realm: Realm, text: String): Resource<String> =
        realm.executeSuspendTransactionWith {
            messageDao.insertSosMessage(it, text)
        }

    suspend fun saveObservationChatMessage(
        realm: Realm,
        conversationId: Long,
        text: String
    ): Resource<String> =
        realm.executeSuspendTransactionWith {
            messageDao.insertObservationChatMessage(it, conversationId, text)
        }

    /**
     * Both boolean flags of the DAO update are passed as true.
     */
    suspend fun setSosRead(realm: Realm, messageId: String): Boolean =
        realm.executeSuspendTransaction {
            messageDao.updateSosMessage(it, messageId, true, true)
        }

    suspend fun setObservationChatRead(realm: Realm, messageId: String): Boolean =
        realm.executeSuspendTransaction {
            messageDao.updateObservationChat(it, messageId, true, true)
        }

    /**
     * The read value is passed straight through, so this can also set an alert back to unread.
     */
    suspend fun updateAlert(realm: Realm, alertId: Long, read: Boolean): Boolean =
        realm.executeSuspendTransaction {
            messageDao.updateAlertMessage(it, alertId, read)
        }

    /**
     * Flattens the Observation into primitive DAO arguments, taking the category, reference and
     * title from its categoryItem and the quantity, description and pictures from the observation
     * itself.
     */
    suspend fun saveObservation(realm: Realm, observation: Observation): Resource<String> =
        realm.executeSuspendTransactionWith {
            messageDao.insertObservation(
                it,
                observation.categoryItem.observationCategory,
                observation.categoryItem.observationRef,
                observation.categoryItem.title,
                observation.quantity,
                observation.description,
                observation.pictures
            )
        }

    /**
     * The message type, ref and eid are stored unchanged by the DAO insert inside the transaction.
     */
    suspend fun saveAckMessage(
        realm: Realm,
        messageType: Int,
        ref: Long,
        eid: String
    ): Resource<String> =
        realm.executeSuspendTransactionWith {
            messageDao.insertAckMessage(it, messageType, ref, eid)
        }

    suspend fun saveTeamMessage(
        realm: Realm,
        conversationId: String,
        text: String
    ): Resource<String> =
        realm.executeSuspendTransactionWith {
            messageDao.insertTeamMessage(it, conversationId, text)
        }

    suspend fun saveTrafficMessage(realm: Realm, trafficRef: Long): Resource<String> =
        realm.executeSuspendTransactionWith {
            messageDao.insertTrafficMessage(it, trafficRef)
        }

    /**
     * Unlike the other queries, the results are returned without asLiveData, so the caller reads
     * them directly rather than observing them.
     */
    fun getMessagesInQueue(realm: Realm): RealmResults<Message> =
        messageDao.findAllMessagesInQueue(realm)
}
