/*
 * Moshi reads one ranger object into five non-null strings. Keys such as "first name" contain a
 * space, so they differ from the property names.
 */
package com.melretia.sensamessaging.api.model.seca

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RangerWS (
    @Json(name = "semid")
    val semId: String,

    @Json(name = "username")
    val username: String,

    @Json(name = "first name")
    val firstName: String,

    @Json(name = "last name")
    val lastName: String,

    @Json(name = "email")
    val email: String,
)
