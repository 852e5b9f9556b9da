/*
 * Point geometry; its type string makes Jackson read a GeoProperty as this class.
 */
package com.melretia.sensamessaging.format.dto

data class GeoPointDTO(
    val type: String = TYPE_POINT,
    val coordinates: List<Double>
) : GeoProperty {
    override fun type() = type
}
