/*
 * Realm record for an alert region: a required type string, a radius, an optional list of polygons
 * and an optional point.
 */
package com.melretia.sensamessaging.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

open class AlertArea : RealmObject() {
    @Required
    var type = ""

    var radius: Double = 0.0
    var polygons: RealmList<GeoPolygon>? = null
    var point: GeoPoint? = null
}
