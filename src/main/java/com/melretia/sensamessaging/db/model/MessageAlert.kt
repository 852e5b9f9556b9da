package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

/**
 * Alert payload attached to a parent Message. The read and solved flags start false and are
 * changed locally.
 */
open class MessageAlert : RealmObject() {


    /**
     * local reference for the message iridium id
     */
    var ref : Long = 0

    /**
     * Parent message
     */
    var message : Message? = null

    var id : Long = 0

    var type : String = ""

    /**
     * Title of the alert
     */
    var title : String = ""

    /**
     * Description of the alert
     */
    var description : String = ""

    /**
     * Optional linked objects; null when the alert has none.
     */
    var icon : Icon? = null

    var area : AlertArea? = null

    /**
     * {@code isRead} true if the message has been read.
     */
    var isRead : Boolean = false

    var read: Boolean get() = isRead; @JvmName("setReadFlag") set(value) { isRead = value }
    /**
     * {@code isSolved} true if the message has been solved.
     */
    var isSolved : Boolean = false

    var solved: Boolean get() = isSolved; @JvmName("setSolvedFlag") set(value) { isSolved = value }
}
