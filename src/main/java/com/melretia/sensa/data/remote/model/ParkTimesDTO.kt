/*
 * Holds one park's id together with its opening and warning times.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkTimesDTO(
    val opening_times: List<OpeningTimeDTO>,
    val park_id: String,
    val warning_times: WarningTimesDTO
)
