/*
 * Holds one step's dates, texts, coordinates, icon, picture, order number and excursions; every
 * property is non-null.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepDTO(
    val dateFrom: String,
    val dateTo: String,
    val description: String,
    val excursions: List<ExcursionDTO>,
    val geoloclat: Double,
    val geoloclong: Double,
    val icon: String,
    val locid: String,
    val name: String,
    val orderstep: Int,
    val picture: String
)
