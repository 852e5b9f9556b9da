package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * Only totalFeatures may be absent or null; features and type are required.
 */
@JsonClass(generateAdapter = true)
class GeometryResponse(
    val features: List<GeometryFeature>,
    val totalFeatures: Int?,
    val type: String
)
