/*
 * Realm record for one service, with identifiers, a name and description, a locality, coordinates,
 * a date range with a start hour stored as text, an availability flag, an optional icon image and
 * a growable list of information items.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Service : RealmObject() {
    var idreservation = 0
    var idserviceEPP = 0
    var thematic = 0
    var name = ""
    var description = ""
    var idServiceLocality = 0
    var servicelocality = ""
    var latitude = 0.0
    var longitude = 0.0
    var dateFrom = Date()
    var dateTo = Date()
    var startHour = ""
    var isAvailable = false
    var icon: Image? = null
    var serviceInfosList = RealmList<ItemInformation>()


    /**
     * Appends to the end of the list with no duplicate check; on a managed object, Realm requires
     * this inside a write transaction.
     */
    fun addServiceInfo(serviceInfo: ItemInformation) {
        serviceInfosList.add(serviceInfo)
    }
}
