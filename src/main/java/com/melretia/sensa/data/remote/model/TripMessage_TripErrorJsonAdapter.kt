/*
 * Converts TripMessage.TripError to and from a JSON object with one string under "value". Reading
 * keeps the "value" string and skips every other key, and writing emits only that key. Null values
 * and missing values both raise exceptions.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TripMessage_TripErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TripMessage.TripError>() {
  /**
   * selectName returns 0 for "value" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): TripMessage.TripError {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here rather than being stored.
            value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // value__ is still null here only when no "value" key appeared, so the object is rejected as
    // missing the property.
    return TripMessage.TripError(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TripMessage.TripError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TripMessage.TripError").append(')')
  }
}
