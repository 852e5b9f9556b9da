/*
 * Holds a push-token payload for Moshi. The three factories below set the same name and sort
 * constants, take the caller's token, and differ only in the format string they set.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves PushTokenMessageJsonAdapter for this class, so any change to the fields must be
 * made in that adapter too.
 */
@JsonClass(generateAdapter = true)
data class PushTokenMessage(
  var name: String,
  var token: String,
  var sort: String,
  var format: String
) {
  companion object {
    fun createProto(token: String): PushTokenMessage =
      PushTokenMessage(
        name = "TMA",
        token = token,
        sort = "PUSH",
        format = "PROTOBUF_ISO_8859_1_ENCAPSULATED_UTF8"
      )

    fun createJson(token: String): PushTokenMessage =
      PushTokenMessage(
        name = "TMA",
        token = token,
        sort = "PUSH",
        format = "JSON_UTF8"
      )

    fun createMsgPack(token: String): PushTokenMessage =
      PushTokenMessage(
        name = "TMA",
        token = token,
        sort = "PUSH",
        format = "MSGPACK_ISO_8859_1_ENCAPSULATED_UTF8"
      )
  }

}
