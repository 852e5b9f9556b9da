package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Represents all the data about trips, such as the spots to visit, how long the trip will take, among others
 */
open class Trip : RealmObject() {
    var tripId: Long = 0
    var tourOperatorId: Int = 0
    var travellerId = ""
    var tripName = ""
    /**
     * Both dates default to the moment the object is created, so an unset trip has zero length.
     */
    var dateFrom: Date = Date()
    var dateTo: Date = Date()
    var steps: RealmList<Step> = RealmList()
    var isDownloaded: Boolean = false
}
