/*
 * Realm record grouping services under a starting date and park id; addService appends to that
 * list.
 */
package com.melretia.sensadb.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class ServiceDay : RealmObject() {
    /**
     * Nullable, but it defaults to the creation time.
     */
    var startingDate: Date? = Date()
    var services = RealmList<Service>()
    var parkId: Int = 0

    fun addService(service: Service) {
        services.add(service)
    }
}
