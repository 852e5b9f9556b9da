/*
 * Realm record of a logged message text with a date, which defaults to creation time, and
 * transmittedBySat and received flags.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.Required
import java.util.Date

open class LogMessage : RealmObject() {
    var date: Date = Date()
    var transmittedBySat: Boolean = false
    var received: Boolean = false

    @Required
    var message: String = ""
}
