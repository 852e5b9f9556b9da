package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import java.util.Date

/**
 * SOS chat entry that exposes its fields through ChatMessage, reading date, status and location
 * from the parent Message.
 */
open class MessageSos : RealmObject(),ChatMessage {

    /**
     * Reference for the iridium message id
     */
    var ref : Long = 0

    /**
     * True if the message has been acknowledged.
     */
    var isDelivered : Boolean = false


    var isRead : Boolean = false

    var isMe : Boolean = false

    var content : String = ""


    var sender : Member? = null

    /**
     * Parent message
     */
    var message : Message? = null



    /**
     * Compares only the delivery state, the read state and the parent's transmissionType, not the
     * content or ref. Two different SOS messages with the same status therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return  other is MessageSos && (this.isDelivered == other.isDelivered)
                && this.isRead == other.isRead
                && (this.message?.transmissionType == other.message?.transmissionType)
    }

    override val messageText: String
        get() = content

    override val isMessageRead: Boolean
        get() = isRead

    override val isMessageDelivered: Boolean
        get() = isDelivered

    override val isFromMe: Boolean
        get() = isMe

    override val messageDate: Date?
        get() = message?.sendDate

    override val senderName: String?
        get() = sender?.toString()

    /**
     * Falls back to 0 when there is no parent message.
     */
    override val messageStatus: Int
        get() = message?.transmissionType ?: 0


    /**
     * Order is longitude then latitude, for example [lon, lat]. It gives [0.0, 0.0] when there is
     * no parent.
     */
    override fun getLocation(): DoubleArray {
        val location =  DoubleArray(2)
        location[0] = message?.longitude ?: 0.0
        location[1] = message?.latitude ?: 0.0
        return location
    }
}
