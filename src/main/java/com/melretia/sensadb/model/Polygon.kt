/*
 * Realm-persisted polygon whose outline is an ordered RealmList of Point objects.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

open class Polygon : RealmObject() {
    var coordinate = RealmList<Point>()
}
