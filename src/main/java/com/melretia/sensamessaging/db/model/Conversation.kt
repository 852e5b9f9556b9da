package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

open class Conversation : RealmObject() {
    /**
     * Realm does not auto-increment, so callers must assign a unique id before insert.
     */
    @PrimaryKey
    var autoIncrementId: Long = 0L

    @Index
    @Required
    var conversationEid = ""

    @Index
    @Required
    var conversationRecipient: String = ""

    var conversationType: Int = 0

    var isOpen: Boolean = false

    var isRegistered: Boolean = false

    @Required
    var conversationName: String = ""

    var lastMessageDate: Date? = null

    var isInitiatedByMe: Boolean = false

    // Until an eid is registered, the conversation is identified by its recipient
    val eid: String
        get() {
            // joinToString on a single-element list yields the recipient unchanged, so eid falls
            // back to the recipient.
            return if (isRegistered) conversationEid
            else listOf(conversationRecipient).joinToString()
        }

    /**
     * Registration happens once: later calls, or blank eids, leave the stored eid untouched.
     */
    fun registerEid(eid: String) {
        if (!isRegistered && eid.isNotBlank()) {
            this.conversationEid = eid
            this.isRegistered = true
        }
    }
}
