/*
 * Realm-stored polygon as an ordered list of GeoPoint entries, initially empty.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmList
import io.realm.RealmObject

open class GeoPolygon : RealmObject() {
    var coordinate: RealmList<GeoPoint> = RealmList()
}
