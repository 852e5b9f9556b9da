/*
 * Holds one park record read from JSON, with park_times as the only nullable field and a list of
 * rangers.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkDTO(
    val accommodation_area: String,
    val limits: String,
    val maplayers: MaplayersDTO,
    val `park_times`: ParkTimesDTO?,
    val parkid: Int,
    val parkidEPP: Int,
    val rangers: List<RangerDTO>,
    val restricted: Int,
    val restricted_area: String
)
