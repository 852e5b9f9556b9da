/*
 * Holds one user's profile as a Realm object: identity, park, position, registration and push
 * flags, QR code path and last sync time, plus two read-only values derived from stored fields.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

open class UserData : RealmObject() {

    var userSemId: String = ""

    var currentParkId: Int = 0

    var userLatitude: Double = 0.0

    var userLongitude: Double = 0.0

    /**
     * For currentParkId 12 this gives "P_12_0".
     */
    val semParkId: String
        get() {
            return "P_${currentParkId}_0"
        }

    var globalEid: String = ""

    val isGlobalEidRegistered: Boolean
        get() = globalEid.isNotBlank()

    var email: String = ""

    var firstName: String = ""

    var lastName: String = ""

    var etpId: Int = 0

    var logged: Boolean = false

    var registeredToSem: Boolean = false

    var pushTokenRegistered: Boolean = false

    var fakeLocationActivated: Boolean = false

    var qrCodePath: String = ""

    var lastSyncTimeStamp: Long = 0
}
