/*
 * Builds a GeoPolygonDTO typed Polygon; its three-level nested coordinates default to empty.
 */
package com.melretia.sensamessaging.format.dto

class GeoPolygonBuilder {

    var coordinates = emptyList<List<List<Double>>>()

    fun build(): GeoPolygonDTO {
        return GeoPolygonDTO(
            type = TYPE_POLYGON,
            coordinates = coordinates
        )
    }
}
