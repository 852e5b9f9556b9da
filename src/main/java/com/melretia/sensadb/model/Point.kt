/*
 * Stores one position as a Realm object: a latitude and a longitude as Doubles that both start at
 * 0.0, with explicit getters and setters whose clashing property accessors are renamed by JvmName.
 */
package com.melretia.sensadb.model

import io.realm.RealmObject

open class Point : RealmObject()
{
    @get:JvmName("latitude") @set:JvmName("latitude") var latitude: Double = 0.0
    @get:JvmName("longitude") @set:JvmName("longitude") var longitude: Double = 0.0

    fun getLongitude(): Double {
        return longitude
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun getLatitude(): Double {
        return latitude
    }

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }
}
