package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

/**
 * Model class for a team message
 */
open class TeamMessage : RealmObject() {

    /**
     * Related message.
     */
    var message: Message? = null

    /**
     * Member who wrote this message.
     */
    var sender: Member? = null

    /**
     * Team message content.
     */
    var content: String = ""

    /**
     * Defines if the message belongs to the current user.
     */
    var isMe: Boolean = false

    var me: Boolean get() = isMe; @JvmName("setMeFlag") set(value) { isMe = value }
    /**
     * Reference of the team message.
     */
    var ref: Long = 0

    /**
     * Team Message conversation id.
     */
    var conversationId: String = ""
}
