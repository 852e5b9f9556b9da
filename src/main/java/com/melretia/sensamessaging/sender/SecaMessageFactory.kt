/*
 * Builds outgoing message records inside an open Realm, so every call needs an active write
 * transaction for createObject. Each builder creates a typed payload (SOS, observation chat or
 * alert) and links it to a conversation, either given or newly created. It then attaches a base
 * Message filled from the first stored UserData row. createMessage chooses the SOS or
 * observation-chat builder from the conversation's type, while createAlert also builds a polygon
 * area from coordinate pairs. Numeric ids are the current stored maximum plus one.
 */
package com.melretia.sensamessaging.sender

import com.melretia.sensamessaging.db.model.AlertArea
import com.melretia.sensamessaging.db.model.Conversation
import com.melretia.sensamessaging.db.model.GeoPoint
import com.melretia.sensamessaging.db.model.GeoPolygon
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.helper.ConversationHelper
import io.realm.Realm
import java.util.Date
import java.util.UUID

/**
 * Factory class for creating SECA messages to be sent
 */
class SecaMessageFactory {
    companion object {
        /**
         * Fills the Message fields shared by every payload type: sender, park and position from
         * UserData, both dates set to now, and the conversation.
         */
        private fun createBaseMessage(
            realm: Realm,
            messageType: Int,
            conv: Conversation? = null
        ): Message {
            // The non-null assertion throws if no UserData row exists, so a user must be stored
            // before any message is built.
            val userData = getUserData(realm)!!

            val baseMessage = realm.createObject(Message::class.java, UUID.randomUUID().toString())
            val prevId = realm.where(Message::class.java).max("autoIncrementId")
            // The stored maximum plus one: a maximum of 41 gives 42, and an empty table gives 1.
            baseMessage.autoIncrementId = if (prevId != null) prevId.toLong() + 1 else 1
            baseMessage.messageType = messageType
            baseMessage.senderId = userData.userSemId
            baseMessage.parkId = userData.currentParkId
            baseMessage.latitude = userData.userLatitude
            baseMessage.longitude = userData.userLongitude
            baseMessage.creationDate = Date()
            baseMessage.sendDate = Date()
            // When no conversation is passed, ConversationHelper picks one from the user data and
            // the message type.
            baseMessage.conversation = conv ?: ConversationHelper.assignConversation(
                realm,
                userData,
                messageType
            )
            baseMessage.iridiumId = ""
            baseMessage.rockstarId = (-1).toShort()
            baseMessage.transmissionType = 0
            return baseMessage
        }

        /**
         * Resolves the conversation by id, then dispatches on its type: 1 and 19 build an SOS and
         * 33 an observation chat. The recipient list is empty because the conversation already
         * exists.
         */
        fun createMessage(realm: Realm, conversationId: Long, text: String): String {
            val conversation = ConversationHelper.findConversationById(realm, conversationId)
            // Stays empty when the conversation is not found or its type is not handled, and then
            // nothing is created.
            var messageId = ""
            conversation?.apply {
                when (conversation.conversationType) {
                    1,
                    19 -> messageId =
                        createSos(realm, text, emptyList(), conversation)

                    33 -> messageId =
                        createObservationChat(realm, text, emptyList(), conversation)
                }
            }
            return messageId
        }

        /**
         * Returns the new Message id. The SOS starts undelivered and unread, with ref -1.
         */
        fun createSos(
            realm: Realm,
            text: String,
            recipient: List<String>,
            conv: Conversation? = null
        ): String {
            val messageSos = realm.createObject(MessageSos::class.java)
            messageSos.content = text
            messageSos.sender = null
            messageSos.isDelivered = false
            messageSos.isMe = true
            messageSos.isRead = false
            messageSos.ref = (-1).toLong()
            // Without a given conversation, a type 1 conversation is created and named after the
            // recipients joined with ", ". For example, ["a", "b"] gives "a, b".
            val conversation = conv ?: ConversationHelper.createConversation(
                realm,
                null,
                null,
                recipient.joinToString(),
                1
            ).apply {
                conversationName = recipient.joinToString()
                lastMessageDate = Date()
                initiatedByMe = true
            }
            messageSos.message = createBaseMessage(realm, MessageType.SOS, conversation)
            return messageSos.message!!.id
        }

        /**
         * Unlike createSos, the chat is marked delivered and read as soon as it is created, and
         * any new conversation it creates has type 33.
         */
        private fun createObservationChat(
            realm: Realm,
            text: String,
            recipient: List<String>,
            conv: Conversation? = null
        ): String {
            val messageObsChat = realm.createObject(ObservationChat::class.java)
            messageObsChat.content = text
            messageObsChat.sender = null
            messageObsChat.isDelivered = true
            messageObsChat.isMe = true
            messageObsChat.isRead = true
            messageObsChat.ref = (-1).toLong()
            val conversation = conv ?: ConversationHelper.createConversation(
                realm,
                null,
                null,
                recipient.joinToString(),
                33
            ).apply {
                conversationName = recipient.joinToString()
                lastMessageDate = Date()
                initiatedByMe = true
            }
            messageObsChat.message = createBaseMessage(
                realm,
                MessageType.OBSERVATION_CHAT,
                conversation
            )
            return messageObsChat.message!!.id
        }

        /**
         * Returns the alert object rather than a message id. It always opens a new type 21
         * conversation named after the alert title.
         */
        fun createAlert(
            realm: Realm,
            alertTitle: String,
            alertDescription: String,
            alertType: String,
            alertArea: List<DoubleArray>,
            recipient: List<String>
        ): MessageAlert {
            val messageAlert = realm.createObject(MessageAlert::class.java)
            val prevAlertId = realm.where(MessageAlert::class.java).max("id")
            // The alert id is counted separately from Message.autoIncrementId, again as the stored
            // maximum plus one, or 1 when the table is empty.
            messageAlert.id = if (prevAlertId != null) prevAlertId.toLong() + 1 else 1
            messageAlert.title = alertTitle
            messageAlert.description = alertDescription
            messageAlert.type = alertType
            messageAlert.isSolved = false
            messageAlert.isRead = true
            messageAlert.area = createPolygonArea(realm, alertArea)
            messageAlert.ref = 0L
            messageAlert.icon = null
            val conversation = ConversationHelper.createConversation(
                realm,
                null,
                null,
                recipient.joinToString(),
                21
            ).apply {
                conversationName = alertTitle
                lastMessageDate = Date()
                initiatedByMe = true
            }
            messageAlert.message = createBaseMessage(
                realm,
                MessageType.TYPE_ALERT,
                conversation
            )
            return messageAlert
        }

        /**
         * Wraps all points in one polygon. Because of the safe call, nothing is added when the
         * polygons list is null.
         */
        private fun createPolygonArea(realm: Realm, points: List<DoubleArray>): AlertArea {
            val alertArea = realm.createObject(AlertArea::class.java)
            alertArea.type = "Polygon"
            alertArea.polygons?.add(createGeoPolygon(realm, points))
            return alertArea
        }

        /**
         * Each array is read as longitude first, then latitude, and points keep their list order.
         * doubleArrayOf(12.5, 41.9) gives longitude 12.5 and latitude 41.9. An array shorter than
         * two elements throws an index exception.
         */
        private fun createGeoPolygon(realm: Realm, points: List<DoubleArray>): GeoPolygon {
            val geoPolygon = realm.createObject(GeoPolygon::class.java)
            points.forEach { dots ->
                val point = realm.createObject(GeoPoint::class.java)
                point.longitude = dots[0]
                point.latitude = dots[1]
                geoPolygon.coordinate.add(point)
            }
            return geoPolygon
        }

        /**
         * Retrieve the registered user data
         *
         * @param realm Database
         * @return [UserData] object if found, otherwise it returns null
         */
        private fun getUserData(realm: Realm): UserData? =
            realm.where(UserData::class.java).findFirst()
    }
}
