/*
 * Holds a ranger's email, names, semid and username, all required non-null strings.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangerDTO(
    val email: String,
    val firstname: String,
    val lastname: String,
    val semid: String,
    val username: String
)
