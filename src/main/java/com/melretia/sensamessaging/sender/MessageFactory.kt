/*
 * Builds outgoing message records in Realm. Each create function makes a type-specific object,
 * attaches a Message built by createMessage, and returns that Message's UUID id. createMessage
 * reads the UserData row for the sender, park and position, gives the Message the next
 * autoIncrementId and picks its conversation. Every call creates Realm objects, so it must run
 * inside a write transaction. createTeamMessage and createTrafficMessage return an empty string
 * when their lookups fail.
 */
package com.melretia.sensamessaging.sender

import com.melretia.sensamessaging.db.model.Conversation
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.db.model.ParkMetadata
import com.melretia.sensamessaging.db.model.TeamMessage
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.db.model.UserPicture
import com.melretia.sensamessaging.helper.ConversationHelper
import io.realm.Realm
import java.util.Date
import java.util.UUID

class MessageFactory {
    companion object {
        /**
         * Function to create specific sending Objects
         */
        fun createSos(realm: Realm, text: String,
                      sender: Member? = null, isMe: Boolean = true, isDelivered: Boolean = false,
                      isRead: Boolean = false, ref: Long = -1): String {

            val messageSos = realm.createObject(MessageSos::class.java).apply {
                this.content = text
                this.sender = sender
                this.delivered = isDelivered
                this.me = isMe
                this.read = isRead
                this.ref = ref
                // SOS messages are created with message type 1. The text stays on MessageSos,
                // while the Message holds the sender, position and conversation data.
                this.message = createMessage(realm, 1)
            }
            return messageSos.message!!.id
        }

        /**
         * observationRef must be a numeric string, or toLong throws NumberFormatException. Each
         * picture path becomes a new UserPicture marked as not uploaded.
         */
        fun createObservation(realm: Realm, observationCategory: Int,
                              observationRef : String, title: String, quantity: Int, description: String,
                              pictures: List<String>): String {

            val messageObservation = realm.createObject(MessageObservation::class.java).apply {
                this.categoryId = observationCategory
                this.categoryName = title
                this.description = description
                this.quantity = quantity
                this.ref = observationRef.toLong()
                this.userPictures.addAll(pictures.map { realm.createObject(UserPicture::class.java).apply {
                    this.absolutePath = it
                    this.uploaded = false
                } })
                this.deleted = false
                // The observation category is also used as the Message type, so the conversation
                // that ConversationHelper assigns depends on the category.
                this.message = createMessage(realm, observationCategory)
            }

            return messageObservation.message!!.id
        }

        fun createAckMessage(realm: Realm, messageType : Int, ref: Long, eid: String) : String {
            val messageAck = realm.createObject(MessageAck::class.java).apply {
                this.ref = ref
                this.customEid = eid
                this.message = createMessage(realm, messageType)
                // The conversation that createMessage assigned is cleared afterwards, so an
                // acknowledgement belongs to no conversation.
                this.message?.conversation = null
            }
            return messageAck.message!!.id
        }


        /**
         * When conversationId matches no team conversation, nothing is created and the result is
         * an empty string.
         */
        fun createTeamMessage(realm: Realm, text: String, isMe: Boolean = true, ref: Long = -1, conversationId : String) : String {
            var messageId = ""
            val teamConversation = ConversationHelper.findTeamConversationById(realm, conversationId)
            if(teamConversation!= null) {
                val messageTeam = realm.createObject(TeamMessage::class.java).apply {
                    this.content = text
                    this.sender = null
                    this.me = isMe
                    this.ref = ref
                    // The team's own conversation is passed in, so assignConversation is skipped.
                    // The new TeamMessage is then added to that team conversation.
                    this.message = createMessage(realm, 9, teamConversation.conversation)
                    teamConversation.addMessage(this)
                }
                messageId = messageTeam.message!!.id
            }
            return messageId
        }


        fun createObservationChat(realm: Realm, text: String, conversationId: Long,
                                  sender: Member? = null, isMe: Boolean = true, isDelivered: Boolean = false,
                                  isRead: Boolean = false, ref: Long = -1): String {
            // If no observation has this conversation's autoIncrementId, the chat is still
            // created. createMessage then gets null and falls back to assignConversation, and the
            // chat is attached to no observation.
            val observation = realm.where(MessageObservation::class.java)
                    .equalTo("message.conversation.autoIncrementId", conversationId).findFirst()

            val observationChat = realm.createObject(ObservationChat::class.java).apply {
                this.content = text
                this.sender = sender
                this.delivered = isDelivered
                this.me = isMe
                this.read = isRead
                this.ref = ref
                this.message = createMessage(realm, 33, observation?.message?.conversation)
                observation?.addObservationChat(this)
            }
            return observationChat.message!!.id
        }

        /**
         * Both the UserData row and a ParkMetadata whose id equals trafficRef must exist, or
         * nothing is created and the result is empty. The position comes from the user's stored
         * coordinates. receivedByMessage false marks these records apart from the ones
         * TrafficReceiver creates.
         */
        fun createTrafficMessage(realm: Realm, trafficRef : Long = -1) : String{
            var messageId = ""
            val userData = getUserData(realm)
            // This lookup matches on id alone, with no park or type filter.
            val trafficMetadata = realm.where(ParkMetadata::class.java).equalTo("id", trafficRef).findFirst()
            if (userData != null && trafficMetadata != null ){
                val messageTraffic = realm.createObject(MessageTraffic::class.java).apply {
                    this.trafficRef = trafficRef
                    this.latitude = userData.userLatitude
                    this.longitude = userData.userLongitude
                    this.receivedByMessage = false
                    this.message = createMessage(realm, 7)
                    this.trafficItem = trafficMetadata
                }

                messageId = messageTraffic.message!!.id
            }
            return messageId
        }

        /**
         * Generic function to attach all the Message data to specific objects
         */
        private fun createMessage(realm: Realm, messageType: Int,
                             conversation: Conversation? = null): Message {
            // The !! throws when no UserData row exists.
            val userData = getUserData(realm)!!

            // The primary key is a random UUID string, and this is the id that the create
            // functions return.
            return realm.createObject(Message::class.java, UUID.randomUUID().toString()).apply {
                // The new id is the current maximum plus one, or 1 when the table is empty. For
                // example, with 41 as the highest stored id, the new Message gets 42.
                this.autoIncrementId = (realm.where(Message::class.java).max("autoIncrementId")?.toLong()?.plus(1)) ?: 1
                this.messageType = messageType
                this.senderId = userData.userSemId
                this.parkId = userData.currentParkId
                this.latitude = userData.userLatitude
                this.longitude = userData.userLongitude
                this.creationDate = Date()
                this.sendDate = Date()
                // An explicit conversation takes priority. Otherwise ConversationHelper picks one
                // from the user data and the message type.
                this.conversation =  conversation ?: ConversationHelper.assignConversation(realm, userData, messageType)
                this.iridiumId = ""
                this.rockstarId = -1
                this.transmissionType = 0
            }
        }

        /**
         * Takes the first UserData row found, with no filter, as the current user's data.
         */
        private fun getUserData(realm: Realm) = realm.where(UserData::class.java).findFirst()
    }
}
