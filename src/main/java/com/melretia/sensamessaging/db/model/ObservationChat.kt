package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import java.util.Date

/**
 * Model class for a 1-to-1 message communication.
 */
open class ObservationChat : RealmObject(), ChatMessage {

    /**
     * ID of the reference.
     */
    var ref: Long = 0L

    /**
     * Defines if this chat message was written by the user.
     */
    var isMe: Boolean = false

    var me: Boolean get() = isMe; @JvmName("setMeFlag") set(value) { isMe = value }
    /**
     * Message content.
     */
    var content: String = ""

    /**
     * Message delivered status.
     */
    var isDelivered: Boolean = false

    var delivered: Boolean get() = isDelivered; @JvmName("setDeliveredFlag") set(value) { isDelivered = value }
    /**
     * Message read status.
     */
    var isRead: Boolean = false

    var read: Boolean get() = isRead; @JvmName("setReadFlag") set(value) { isRead = value }
    /**
     * Message sender information.
     */
    var sender: Member? = null

    /**
     * Message related.
     */
    var message: Message? = null

    override fun getMessageText(): String {
        return this.content
    }

    override fun isMessageRead(): Boolean {
        return this.isRead
    }

    override fun isMessageDelivered(): Boolean {
        return this.isDelivered
    }

    override fun isFromMe(): Boolean {
        return this.isMe
    }

    override fun getMessageDate(): Date? {
        // The date comes from the related message and is null when no message is linked.
        return this.message?.sendDate
    }

    override fun getSenderName(): String? {
        return this.sender?.toString()
    }

    override fun getMessageStatus(): Int {
        // Without a related message the status is reported as 0.
        return this.message?.transmissionType ?: 0
    }

    override fun getLocation(): DoubleArray {
        // Order is longitude first, then latitude. When there is no related message both values
        // fall back to 0.0.
        return doubleArrayOf(this.message?.longitude ?: 0.0, this.message?.latitude ?: 0.0)
    }
}
