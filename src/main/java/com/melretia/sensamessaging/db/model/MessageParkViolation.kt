package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

/**
 * Carries only the reference and parent link; the rest of the data lives on Message.
 */
open class MessageParkViolation : RealmObject() {
    /**
     * local reference for the message iridium id
     */
    var ref : Long = 0

    /**
     * Parent message
     */
    var message : Message? = null
}
