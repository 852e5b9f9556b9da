/*
 * Polygon geometry, chosen by Jackson when a GeoProperty's type is Polygon.
 */
package com.melretia.sensamessaging.format.dto

data class GeoPolygonDTO(
    val type: String = TYPE_POLYGON,
    val coordinates: List<List<List<Double>>>
) : GeoProperty {
    override fun type() = type
}
