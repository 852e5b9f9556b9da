/*
 * Bundles a geometry, its properties and a type string into one value.
 */
package com.melretia.sensa.data.remote.model

data class Feature(
    val geometry: Geometry,
    val properties: Properties,
    val type: String
)
