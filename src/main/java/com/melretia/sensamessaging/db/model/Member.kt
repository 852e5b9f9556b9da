/*
 * Realm record for a person identified by semId, with names, an integer type and the last reported
 * position. setLocation lets the stored position move only forward in time.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject
import io.realm.annotations.Required
import java.util.Date

open class Member : RealmObject() {
    @Required
    var semId: String = ""

    @Required
    var firstName: String = ""

    @Required
    var name: String = ""

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var receivedLocationDate: Date = Date()
    var type: Int = 0

    /**
     * Two members are equal whenever their semId matches, regardless of their names or positions.
     */
    override fun equals(other: Any?): Boolean {
        return other is Member && other.semId == semId
    }

    override fun toString(): String {
        return "$firstName $name"
    }

    // Only newer, non-zero positions replace the stored one
    fun setLocation(latitude: Double, longitude: Double, newDate: Date) {
        // after is strict, so an update with an equal date is dropped. (0.0, 12.5) is also
        // rejected because the latitude is zero.
        if (newDate.after(receivedLocationDate) && latitude != 0.0 && longitude != 0.0) {
            this.latitude = latitude
            this.longitude = longitude
            receivedLocationDate = newDate
        }
    }
}
