/*
 * Realm-stored coordinate pair, with longitude and latitude both defaulting to 0.0.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmObject

open class GeoPoint : RealmObject() {
    var longitude: Double = 0.0
    var latitude: Double = 0.0
}
