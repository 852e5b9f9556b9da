package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

/**
 * Generic metadata objects related to the park.
 */
open class ParkMetadata : RealmObject() {

    /**
     * Unique identification.
     */
    var id: Long = 0

    /**
     * Identification of the related park.
     */
    var parkId: Int = 0

    /**
     * Metadata type.
     */
    var type: Int = 0

    /**
     * Metadata name.
     */
    var name: String = ""

    /**
     * Metadata description.
     */
    var description: String = ""

    /**
     * If the type represents a tourist report.
     */
    var touristReport: Boolean = false

    /**
     * Related image id.
     */
    var imageId: Long = 0

    /**
     * Related icon
     */
    var icon: Icon? = null
}
