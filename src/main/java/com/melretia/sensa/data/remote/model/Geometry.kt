/*
 * Models the geometry shapes a feature can carry, each as a type string with coordinates nested
 * one level deeper per shape: positions, then rings of positions, then polygons of rings.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

sealed class Geometry {
    @JsonClass(generateAdapter = true)
    data class Point(
        val type: String,
        val coordinates: List<Double>
    ) : Geometry()

    @JsonClass(generateAdapter = true)
    data class Polygon(
        val type: String,
        val coordinates: List<List<List<Double>>>
    ) : Geometry()

    @JsonClass(generateAdapter = true)
    data class MultiPolygon(
        val type: String,
        val coordinates: List<List<List<List<Double>>>>
    ) : Geometry()
}
