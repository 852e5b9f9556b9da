/*
 * Realm record for a ranger with a name, an identifier and a latitude/longitude position.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject

open class Ranger : RealmObject() {

    var semId: String = ""
    var firstName = ""
    var name = ""
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Joins first name and name with one space.
     */
    override fun toString(): String {
        return "$firstName $name"
    }

}
