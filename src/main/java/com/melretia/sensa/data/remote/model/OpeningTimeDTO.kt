/*
 * Holds a named opening time; from and to are nullable, while open_from and open_to are required.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningTimeDTO(
    val from: String?,
    val name: String,
    val open_from: String,
    val open_to: String,
    val to: String?
)
