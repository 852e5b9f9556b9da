/*
 * Binds five required string fields to JSON keys, including the spaced keys first name and last
 * name.
 */
package com.melretia.sensamessaging.api.model.seca

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TouristWS(
    @Json(name = "etp_uid") val etpId: String,
    @Json(name = "sem_uid") val semId: String,
    @Json(name = "first name") val firstName: String,
    @Json(name = "last name") val lastName: String,
    @Json(name = "login") val login: String,
)
