/*
 * Holds four nullable Metadata lists and a nullable park id, parsed from JSON by Moshi.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataResponse(
    val alerts: List<Metadata>?,
    val park_id: Int?,
    val poaching: List<Metadata>?,
    val traffic: List<Metadata>?,
    val unsafe: List<Metadata>?
)
