/*
 * Moshi reads the "parkid_id" key into parkId and reads the "rangers" array as RangerWS items.
 */
package com.melretia.sensamessaging.api.model.seca

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RangerInfoWS (
    @Json(name = "parkid_id")
    val parkId: String,

    @Json(name = "rangers")
    val rangers: List<RangerWS>,
)
