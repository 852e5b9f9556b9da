/*
 * Converts TripDTO to and from a JSON object with keys tripid and name. Both fields are optional:
 * reading leaves a missing or null key as null and skips unknown keys, and writing hands each
 * getter's value, null included, to the string adapter.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TripDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TripDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tripid", "name")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tripid")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TripDTO").append(')') }

  override fun fromJson(reader: JsonReader): TripDTO {
    var tripid: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the team member adapter, a null or absent value is kept as null, so {"name":"x"}
        // yields a TripDTO with a null tripid.
        0 -> tripid = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TripDTO(
        tripid = tripid,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: TripDTO?) {
    // Only the object itself must be non-null; its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tripid")
    nullableStringAdapter.toJson(writer, value_.getTripid())
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.getName())
    writer.endObject()
  }
}
