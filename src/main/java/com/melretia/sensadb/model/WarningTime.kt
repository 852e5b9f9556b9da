package com.melretia.sensadb.model

import io.realm.RealmObject

/**
 * Represents the intervals of time that have to elapse for a certain Alert
 */
open class WarningTime : RealmObject() {

    /**
     * All six timeouts share the single units value below; none carries its own unit.
     */
    var timeoutTimefencingTraveller:Int = 0
    var timeoutGeofencingTraveller: Int = 0
    var timeoutTripviolationTraveller: Int = 0

    var timeoutTimefencingParkmanager: Int = 0
    var timeoutGeofencingParkmanager: Int = 0
    var timeoutTripviolationParkmanager: Int = 0

    var units: String = ""
}
