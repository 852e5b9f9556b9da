/*
 * Applies acknowledgments for messages already stored in Realm. handleMessage sends mty 5 to the
 * delivered path and mty 6 or 20 to the read path. Both look up the stored Message whose
 * autoIncrementId equals the acknowledgment's data reference. They then set flags on the
 * MessageSos or ObservationChat linked to it, chosen by message type 1 or 33. The flags are set on
 * managed Realm objects, so the caller must run this inside a write transaction.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.ext.getDtaRef
import com.melretia.sensamessaging.ext.getFirstEid
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.helper.ConversationHelper
import com.melretia.sensamessaging.notification.NotificationManager
import com.melretia.sensamessaging.util.MessagingLogger
import io.realm.Realm
import timber.log.Timber

class AcknowledgmentReceiver(realm: Realm, messageReceived: MessageDTO, notificationManager: NotificationManager) : Receiver(realm, messageReceived, notificationManager) {

    override fun handleMessage(): Boolean {
        when (messageReceived.mty) {
            5 -> handleDeliveredAck()
            6, 20 -> handleSosReadAck()
        }
        // Every mty is reported as handled, including values with no branch above and
        // acknowledgments whose message is not found.
        return true
    }


    private fun handleDeliveredAck() {
        val messageRef = messageReceived.getDtaRef()
        val message = realm.where(Message::class.java).equalTo("autoIncrementId", messageRef).findFirst()
        // With no stored message for the reference, nothing changes.
        if (message != null) {
            when (message.messageType) {
                1 -> {
                    val id = message.id
                    var messageSos: MessageSos? = null
                    // A failing query is logged and leaves the flag unset rather than aborting the
                    // acknowledgment.
                    try {
                        messageSos = realm.where(MessageSos::class.java).equalTo("message.id", id).findFirst()
                    } catch (e: Exception) {
                        MessagingLogger.logException(e)
                    }
                    messageSos?.delivered = true
                }

                33 -> {
                    val id = message.id
                    var observationChat: ObservationChat? = null
                    try {
                        observationChat =
                            realm.where(ObservationChat::class.java)?.equalTo("message.id", id)
                                ?.findFirst()
                    } catch (e: Exception) {
                        MessagingLogger.logException(e)
                    }
                    observationChat?.delivered = true
                }
            }
            // Runs for every found message whatever its type, so the conversation registers the
            // acknowledgment's first eid even for types other than 1 and 33.
            val firstEid = messageReceived.getFirstEid()
            message.conversation?.registerEid(firstEid)
        }
    }

    private fun handleSosReadAck() {
        val messageRef = messageReceived.getDtaRef()
        val message =
            realm.where(Message::class.java).equalTo("autoIncrementId", messageRef).findFirst()
        val firstEid = messageReceived.getFirstEid()
        Timber.d("message ref $messageRef")
        Timber.d(message.toString())
        if (message != null) {
            when (message.messageType) {
                1 -> {
                    val id = message.id
                    var messageSos: MessageSos? = null
                    try {
                        messageSos = realm.where(MessageSos::class.java).equalTo("message.id", id).findFirst()
                    } catch (e: Exception) {
                        MessagingLogger.logException(e)
                    }
                    // A read acknowledgment also marks the item delivered, so read is never set
                    // without delivered, even if no delivered acknowledgment arrived.
                    messageSos?.delivered = true
                    messageSos?.read = true
                    // Unlike the delivered path, the conversation is updated only for types 1 and
                    // 33, using the reference and first eid through ConversationHelper rather than
                    // registerEid.
                    ConversationHelper.updateConversation(realm, messageRef, firstEid)
                }
                33 -> {
                    val id = message.id
                    var observationChat: ObservationChat? = null
                    try {
                        observationChat =
                            realm.where(ObservationChat::class.java)?.equalTo("message.id", id)
                                ?.findFirst()
                    } catch (e: Exception) {
                        MessagingLogger.logException(e)
                    }
                    observationChat?.delivered = true
                    observationChat?.read = true
                    ConversationHelper.updateConversation(realm, messageRef, firstEid)
                }
            }
        }
    }
}
