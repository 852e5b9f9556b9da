/*
 * Message stored in a diary, with author name, text, position and creation time. A flag marks
 * whether it has been sent.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject

import java.util.Date

open class DiaryMessage : RealmObject() {

    var autoIncrementId: Int = 0

    var firstName: String? = null

    var lastName: String? = null

    var content: String? = null

    var longitude: Double = 0.0

    var latitude: Double = 0.0

    var creationDate: Date? = null

    var isSent: Boolean = false
}
