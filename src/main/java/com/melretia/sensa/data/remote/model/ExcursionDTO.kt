/*
 * Carries one excursion parsed from JSON, with coordinates, region and an integer services list.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * JSON keys must match the property names exactly, and no field is nullable, so an absent or null
 * value makes Moshi fail the parse.
 */
@JsonClass(generateAdapter = true)
data class ExcursionDTO(
    val description: String,
    val geoloclat: Double,
    val geoloclong: Double,
    val icon: String,
    val id: Int,
    val locid: String,
    val mapstep: Int,
    val name: String,
    val picture: String,
    val region: String,
    val services: List<Int>
)
