package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

open class SatelliteRental : RealmObject() {

    /**
     * Iridium SSID
     */
    var iridiumSSID: String = ""

    /**
     * Iridium IMEI
     */
    var iridiumIMEI: String = ""

    /**
     * Rockstar name.
     */
    var rockstarName = ""

    /**
     * Rock7 enabled/disabled value.
     */
    var rock7activated: Boolean = false

    /**
     * Sender ID for this user device.
     */
    var senderId: String = ""

    /**
     * Flag defining if the current sat tracker is registered into SEM.
     */
    var satTrackerRegisteredToSEM: Boolean = false

    /**
     * Checks if the current satellite tracker is an Iridium connection.
     *
     * @return True if the current satellite tracker connection is from Iridium, false otherwise
     */
    fun isIridiumRented(): Boolean {
        // Both the IMEI and the SSID must be non-blank, so a whitespace-only value counts as not
        // rented. Both fields default to empty, so a new instance returns false.
        return (!this.iridiumIMEI!!.isBlank() && !this.iridiumSSID!!.isBlank())
    }

    /**
     * Checks if the current satellite tracker is a Rockstar connection.
     *
     * @return True if the current satellite tracker connection from Rockstar, false otherwise
     */
    fun isRockstarRented(): Boolean {
        // Any non-empty name counts, even whitespace only, unlike the blank check used for
        // Iridium.
        return this.rockstarName!!.length > 0
    }
}
