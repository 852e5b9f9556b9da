package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonClass

/**
 * SemResponse represents a SEM response object.
 * The only field supplied back in the response payload is the event id.
 */
@JsonClass(generateAdapter = true)
data class SemResponse(
  val event_id: String?
)
