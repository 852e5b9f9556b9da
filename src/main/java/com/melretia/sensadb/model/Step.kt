/*
 * Realm record for one step with a name, coordinates, an optional icon and a description, carrying
 * the excursions tied to it.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject

open class Step : RealmObject() {

    /**
     * Position of the step within its sequence; it defaults to 0.
     */
    var orderstep = 0
    var name = ""
    /**
     * These dates are kept as plain strings, unlike Service's Date fields.
     */
    var dateFrom = ""
    var dateTo = ""
    var latitude = 0.0
    var longitude = 0.0
    var icon: Image? = null
    var description = ""
    var excursionsList = RealmList<Excursion>()      // Excursions associated with the step

    /**
     * Appends without any duplicate check.
     */
    fun addExcursion(e: Excursion) {
        excursionsList.add(e)
    }

}
