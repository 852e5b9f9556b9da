package com.melretia.sensamessaging.format.dto

/**
 * GeoJSON geometry type names. Their case must match the GeoJSON spelling exactly.
 */
const val TYPE_POINT = "Point"
const val TYPE_POLYGON = "Polygon"
