/*
 * Looks up a stored message in Realm by id and type code, converts the matching record to a
 * MessageDTO, and serialises that DTO with MsgPackUtil into a string, a byte array or an OkHttp
 * request body. The private lookup uses MessageTypeHelper to pick one model class per type
 * category and queries it on the linked message id. Each public method wraps that lookup and
 * conversion in its own try and turns any exception into a logged null. Callers pass in an open
 * Realm, so calls must happen on the thread that owns that instance.
 */
package com.melretia.sensamessaging.helper

import com.melretia.sensamessaging.db.mapper.toMessageDTO
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.db.model.TeamMessage
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.util.MessagingLogger
import com.melretia.sensamessaging.util.MsgPackUtil
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class MsgPackMessageHelper {
    companion object {

        /**
         * Tests the categories in a fixed order and queries only the model class of the first
         * match, filtering on the id of its linked message. A type in none of the categories, or
         * an id with no record, leaves the result null. For example, an ACK type code skips the
         * SOS branch, queries MessageAck and returns its DTO if a record is found.
         */
        private fun getMessageByIdAndType(
                realm: Realm,
                messageId: String,
                messageType: Int
        ): MessageDTO? {
            val messageTypeHelper = MessageTypeHelper(messageType)
            var messageFormat: MessageDTO? = null

            if (messageTypeHelper.isSos()) {
                // A failing query is logged and treated as not found, so the caller sees the same
                // null as for a missing record.
                val messageSos = try {
                    realm.where(MessageSos::class.java)
                            .equalTo("message.id", messageId)
                            .findFirst()
                } catch (e: Exception) {
                    MessagingLogger.logException(e)
                    null
                }
                // findFirst returns null when nothing matches, so conversion runs only on an
                // existing record.
                if (messageSos != null) {
                    messageFormat = messageSos.toMessageDTO()
                }
            } else if (messageTypeHelper.isAck()) {
                val messageAck = try {
                    realm.where(MessageAck::class.java)
                            .equalTo("message.id", messageId)
                            .findFirst()
                } catch (e: Exception) {
                    MessagingLogger.logException(e)
                    null
                }
                if (messageAck != null) {
                    messageFormat = messageAck.toMessageDTO()
                }
            } else if (messageTypeHelper.isObservation()) {
                val messageObservation = try {
                    realm.where(MessageObservation::class.java)
                            .equalTo("message.id", messageId)
                            .findFirst()
                } catch (e: Exception) {
                    MessagingLogger.logException(e)
                    null
                }
                if (messageObservation != null) {
                    messageFormat = messageObservation.toMessageDTO()
                }
            } else if (messageTypeHelper.isObservationChat()) {
                val observationChat = try {
                    realm.where(ObservationChat::class.java)
                            .equalTo("message.id", messageId)
                            .findFirst()
                } catch (e: Exception) {
                    MessagingLogger.logException(e)
                    null
                }
                if (observationChat != null) {
                    messageFormat = observationChat.toMessageDTO()
                }
            } else if (messageTypeHelper.isTraffic()) {
                val messageTraffic = try {
                    realm.where(MessageTraffic::class.java)
                            .equalTo("message.id", messageId)
                            .findFirst()
                } catch (e: Exception) {
                    MessagingLogger.logException(e)
                    null
                }
                if (messageTraffic != null) {
                    messageFormat = messageTraffic.toMessageDTO()
                }
            } else if (messageTypeHelper.isTeamChat()) {
                val teamMessage = try {
                    realm.where(TeamMessage::class.java)
                            .equalTo("message.id", messageId)
                            .findFirst()
                } catch (e: Exception) {
                    MessagingLogger.logException(e)
                    null
                }
                if (teamMessage != null) {
                    messageFormat = teamMessage.toMessageDTO()
                }
            }
            return messageFormat
        }

        /**
         * Returns null both when no message is found and when lookup or conversion throws. The
         * exception is logged, not rethrown.
         */
        fun toStringISO88591(
                realm: Realm,
                messageId: String,
                messageType: Int
        ): String? {
            return try {
                getMessageByIdAndType(realm, messageId, messageType)?.let { MsgPackUtil.convertToString(it) }
            } catch (e: Exception) {
                MessagingLogger.logException(e)
                null
            }
        }

        /**
         * Same lookup as toStringISO88591, but it yields the raw MessagePack bytes from
         * MsgPackUtil.
         */
        fun toBytes(
                realm: Realm,
                messageId: String,
                messageType: Int
        ): ByteArray? {
            return try {
                getMessageByIdAndType(realm, messageId, messageType)?.let { MsgPackUtil.toBytes(it) }
            } catch (e: Exception) {
                MessagingLogger.logException(e)
                null
            }
        }

        /**
         * Builds an HTTP body from the stored message, labelled with the MessagePack media type
         * and an ISO-8859-1 charset. It returns null when the message is missing or any step
         * throws.
         */
        fun toRequestBody(
                realm: Realm,
                messageId: String,
                messageType: Int
        ): RequestBody? {
            return try {
                val messageFormat = getMessageByIdAndType(realm, messageId, messageType)
                if (messageFormat != null) {
                    // Logs the DTO's string form at debug level before encoding.
                    Timber.d("$messageFormat")
                    MsgPackUtil.toBytes(messageFormat)
                            .toRequestBody("application/vnd.msgpack; charset=iso-8859-1".toMediaType())
                } else {
                    null
                }
            } catch (e: Exception) {
                MessagingLogger.logException(e)
                null
            }
        }

        /**
         * Encodes an already built DTO directly, skipping the Realm lookup. Errors are logged and
         * give null.
         */
        fun toRequestBody(messageDTO: MessageDTO): RequestBody? {
            return try {
                MsgPackUtil.toBytes(messageDTO)
                        .toRequestBody("application/vnd.msgpack; charset=iso-8859-1".toMediaType())
            } catch (e: Exception) {
                MessagingLogger.logException(e)
                null
            }
        }
    }
}
