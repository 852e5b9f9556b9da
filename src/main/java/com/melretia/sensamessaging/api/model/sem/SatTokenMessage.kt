/*
 * Holds a satellite token payload for Moshi with two factories. toIridiumToken stores the IMEI as
 * the token with an empty serial. toRockstarToken stores an activation identifier and a serial.
 * Both set the sender as owner and differ in sort and format.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SatTokenMessage(
  val name: String,       // "TMA"
  val sort: String,       // "IRID", "SAT", etc.
  val token: String,         // IMEI or activation identifier
  val serial: String,
  val owner: String,      // sender id
  val format: String      // format only ever == "MSGPACK_ISO_8859_1_ENCAPSULATED_UTF8" for Iridium
) {
  companion object {
    fun toIridiumToken(imei: String, senderId: String) =
      SatTokenMessage(
        name = "TMA",
        sort = "IRID",
        token = imei,
        serial = "",
        owner = senderId,
        format = "MSGPACK_ISO_8859_1_ENCAPSULATED_UTF8"
      )

    fun toRockstarToken(activationIdentifier: String, serial: String, senderId: String) =
      SatTokenMessage(
        name = "TMA",
        sort = "SAT",
        token = activationIdentifier,
        serial = serial,
        owner = senderId,
        format = "MSGPACK_BINARY"
      )
  }
}
