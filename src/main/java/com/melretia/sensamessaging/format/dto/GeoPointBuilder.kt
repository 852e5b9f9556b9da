/*
 * Builds a GeoPointDTO typed Point; coordinates default to an empty list.
 */
package com.melretia.sensamessaging.format.dto

class GeoPointBuilder {

    var coordinates = emptyList<Double>()

    fun build(): GeoPointDTO {
        return GeoPointDTO(
            type = TYPE_POINT,
            coordinates = coordinates
        )
    }
}
