/*
 * Models a trip reply as one of two shapes: an error holding one string, or a success holding trip
 * details and lists of DTOs. Each subclass gets its own Moshi adapter.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

sealed class TripMessage {
    @JsonClass(generateAdapter = true)
    data class TripError(
        val value: String,
    ) : TripMessage()

    /**
     * The date fields are kept as raw strings and are not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class TripSuccess(
        val topId: Int,
        val calendar: List<CalendarDTO>,
        val dateFrom: String,
        val dateTo: String,
        val id: Long,
        val name: String,
        val parks: List<ParkDTO>,
        val rangerEppId: String,
        val services: List<ServiceDTO>,
        val steps: List<StepDTO>,
        val teamMembers: List<TeamMemberDTO>,
        val version: String,
    ) : TripMessage()
}
