/*
 * Realm record for a conversation with one recipient, indexed by both eid and recipient. eid falls
 * back to the recipient until registerEid accepts a value, after which the stored eid is fixed.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.Required
import java.util.Date

open class Conversation : RealmObject() {
    var autoIncrementId: Long = 0L

    @Index
    @Required
    var conversationEid = ""

    @Index
    @Required
    var conversationRecipient: String = ""

    var conversationType: Int = 0

    var isOpen: Boolean = false


    /**
     * This property has no backing field, so Realm stores only isOpen. The renamed setter avoids a
     * clash with isOpen's own generated setOpen.
     */
    var open: Boolean get() = isOpen; @JvmName("setOpenFlag") set(value) { isOpen = value }
    var isRegistered: Boolean = false

    @Required
    var conversationName: String = ""

    var lastMessageDate: Date? = null

    var isInitiatedByMe: Boolean = false


    /**
     * This alias also mirrors a stored flag. Its setter is renamed because isInitiatedByMe already
     * generates setInitiatedByMe.
     */
    var initiatedByMe: Boolean get() = isInitiatedByMe; @JvmName("setInitiatedByMeFlag") set(value) { isInitiatedByMe = value }
    // Until an eid is registered, the conversation is identified by its recipient
    val eid: String
        get() {
            // Joining a one-element list returns that element unchanged, so a recipient "alice"
            // gives "alice".
            return if (isRegistered) conversationEid
            else listOf(conversationRecipient).joinToString()
        }

    /**
     * Only the first non-blank eid is kept. A blank value such as "  " leaves the record
     * unregistered, and later calls are ignored.
     */
    fun registerEid(eid: String) {
        if (!isRegistered && eid.isNotBlank()) {
            this.conversationEid = eid
            this.isRegistered = true
        }
    }
}
