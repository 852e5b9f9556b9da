/*
 * Stores an SOS chat entry as a Realm object linked to a parent Message, and exposes it through
 * ChatMessage. Date, status and location come from the parent message, so they fall back to null
 * or zero when none is linked. Flags live in is-prefixed fields, with plain-named properties whose
 * setters get separate JVM names.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import java.util.Date

open class MessageSos : RealmObject(),ChatMessage {

    /**
     * Reference for the iridium message id
     */
    var ref : Long = 0

    /**
     * True if the message has been acknowledged.
     */
    var isDelivered : Boolean = false


    var delivered: Boolean get() = isDelivered; @JvmName("setDeliveredFlag") set(value) { isDelivered = value }
    var isRead : Boolean = false

    var read: Boolean get() = isRead; @JvmName("setReadFlag") set(value) { isRead = value }
    var isMe : Boolean = false

    var me: Boolean get() = isMe; @JvmName("setMeFlag") set(value) { isMe = value }
    var content : String = ""


    var sender : Member? = null

    /**
     * Parent message
     */
    var message : Message? = null



    /**
     * Equality checks only delivery, read state and the parent's transmission type, so entries
     * with different content can compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return  other is MessageSos && (this.isDelivered == other.isDelivered)
                && this.isRead == other.isRead
                && (this.message?.transmissionType == other.message?.transmissionType)
    }

    override fun getMessageText(): String = content

    override fun isMessageRead(): Boolean = isRead

    override fun isMessageDelivered(): Boolean = isDelivered

    override fun isFromMe(): Boolean = isMe

    override fun getMessageDate(): Date? = message?.sendDate

    override fun getSenderName(): String? = sender?.toString()

    override fun getMessageStatus(): Int = message?.transmissionType ?: 0


    /**
     * Index 0 holds longitude and index 1 latitude; without a parent message both are 0.0.
     */
    override fun getLocation(): DoubleArray {
        val location =  DoubleArray(2)
        location[0] = message?.longitude ?: 0.0
        location[1] = message?.latitude ?: 0.0
        return location
    }
}
