/*
 * Converts a SemResponse to and from a JSON object whose only recognised key is event_id, reading
 * and writing that value through Moshi's nullable String adapter. Reading walks the object once,
 * keeps the last event_id seen and skips every other key, so an absent key leaves the field null.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "event_id")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SemResponse {
    var event_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted here, and a repeated event_id key overwrites the earlier value.
        0 -> event_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SemResponse(
        event_id = event_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: SemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.event_id)
    writer.endObject()
  }
}
