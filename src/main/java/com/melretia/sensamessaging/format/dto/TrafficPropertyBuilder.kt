/*
 * DSL builder for TrafficProperty. geoPoint runs a GeoPointBuilder block and stores its result as
 * geometry, replacing any earlier value.
 */
package com.melretia.sensamessaging.format.dto

class TrafficPropertyBuilder {

    var typeId: Long = 0
    var geometry: GeoPointDTO? = null

    fun build(): TrafficProperty = TrafficProperty(typeId, geometry)

    fun geoPoint(block: GeoPointBuilder.() -> Unit) {
        val builder = GeoPointBuilder()
        builder.block()
        geometry = builder.build()
    }

}
