package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

/**
 * Model for keeping Traffic analytics for a given message.
 */
open class MessageTraffic : RealmObject() {

    /**
     * Traffic reference
     */
    var trafficRef: Long = 0

    /**
     * Traffic metadata.
     */
    var trafficItem: ParkMetadata? = null

    /**
     * Latitude of the detected traffic.
     */
    var latitude: Double = 0.0

    /**
     * Longitude of the detected traffic.
     */
    var longitude: Double = 0.0

    /**
     * If this traffic data was already received by the message sender.
     */
    var receivedByMessage: Boolean = false

    /**
     * Message related.
     */
    var message: Message? = null
}
