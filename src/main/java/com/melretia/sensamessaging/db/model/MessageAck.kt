package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

/**
 * Acknowledgement record linked to its parent Message.
 */
open class MessageAck : RealmObject() {

    /**
     * local reference for the message iridium id
     */
    var ref : Long = 0

    /**
     * Parent message
     */
    var message : Message? = null

    /**
     * Empty string when no custom id has been set.
     */
    var customEid : String = ""

}
