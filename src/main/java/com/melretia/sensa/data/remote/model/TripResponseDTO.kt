/*
 * Top-level response pairing a TripMessage with an integer result; both are required.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripResponseDTO(
    val message: TripMessage,
    val result: Int
)
