/*
 * Map placement made of polygons, with a source string and a flag marking whether it was
 * downloaded.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

open class  Emplacement : RealmObject() {

    var source: String = ""

    var polygons: RealmList<Polygon> = RealmList()

    var isDownloaded: Boolean = false

    fun addPolygon(polygon: Polygon) {
        polygons.add(polygon)
    }
}
