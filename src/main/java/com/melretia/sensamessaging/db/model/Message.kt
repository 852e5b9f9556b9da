package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm model classes must stay open so Realm can subclass them, and every field needs a default
 * value.
 */
open class Message : RealmObject(){

    /**
     * Auto incremental ID in the database
     */
    var autoIncrementId : Long = 0


    /**
     * Primary key of the message
     */
    @PrimaryKey
    var id : String = ""

    /**
     * Type of message
     */
    var messageType : Int = 0

    /**
     * ID from the sender
     */
    var senderId : String = ""

    /**
     * Date of the message was sent
     */
    var sendDate : Date = Date()

    /**
     * Date of creation
     */
    var creationDate : Date = Date()

    /**
     * Park identifier
     */
    var parkId : Int = 0

    /**
     * iridium message ID
     */
    var iridiumId : String = ""


    /**
     * Longitude of the message, if applies
     */
    var longitude : Double = 0.0


    /**
     * Latitude of the message, if applies
     */
    var latitude : Double = 0.0

    /**
     * Way the message was transmitted
     */
    var transmissionType : Int = 0

    /**
     * Show which rock star mailbox id is assigned
     */
    var rockstarId : Short = 0


    /**
     * Nullable because Realm to-one links must be nullable.
     */
    var conversation : Conversation? = null

    /**
     * Equality compares only autoIncrementId, not the primary key id, so two unsaved messages that
     * both still hold 0 compare equal. hashCode is not overridden to match, so hash-based
     * collections may treat equal messages as different.
     */
    override fun equals(other: Any?): Boolean {
        return other is Message && other.autoIncrementId == this.autoIncrementId
    }

}
