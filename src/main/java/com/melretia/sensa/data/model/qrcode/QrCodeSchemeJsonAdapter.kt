/*
 * Reads and writes QrCodeScheme as a JSON object with two required string fields, user_id and
 * trip_id. fromJson matches each key against a prebuilt options table and collects values into
 * nullable locals, skipping unknown keys. It builds the object only after the object closes.
 * toJson writes both fields in a fixed order through the same string adapter.
 */
package com.melretia.sensa.data.model.qrcode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class QrCodeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeScheme>() {
  /**
   * The index order here is what selectName returns, so 0 maps to user_id and 1 to trip_id in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "trip_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QrCodeScheme").append(')') }

  override fun fromJson(reader: JsonReader): QrCodeScheme {
    var user_id: String? = null
    var trip_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of being treated as an absent key.
        0 -> user_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        1 -> trip_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trip_id", "trip_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here, after endObject; for example, {"user_id":"a"}
    // fails on trip_id.
    return QrCodeScheme(
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        trip_id = trip_id ?: throw Util.missingProperty("trip_id", "trip_id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: QrCodeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("trip_id")
    stringAdapter.toJson(writer, value_.trip_id)
    writer.endObject()
  }
}
