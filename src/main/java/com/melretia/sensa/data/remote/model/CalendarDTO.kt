/*
 * Moshi parses this calendar record; every field is required, and wellness accepts elements of any
 * JSON type.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarDTO(
    val date: String,
    val park: Int,
    val services: List<Int>,
    val wellness: List<Any>
)
