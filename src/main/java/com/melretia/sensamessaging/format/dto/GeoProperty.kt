package com.melretia.sensamessaging.format.dto

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * GeoJSON geometry type names. Their case must match the GeoJSON spelling exactly.
 */
const val TYPE_POINT = "Point"
const val TYPE_POLYGON = "Polygon"

/**
 * A message's geometry. Its "type" field picks the class it is read back as: a point or a polygon.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = GeoPointDTO::class, name = TYPE_POINT),
    JsonSubTypes.Type(value = GeoPolygonDTO::class, name = TYPE_POLYGON)
)
interface GeoProperty {
    fun type(): String
}
