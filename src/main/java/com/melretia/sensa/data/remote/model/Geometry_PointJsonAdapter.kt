/*
 * Maps a JSON object with a "type" string and a flat number array to Geometry.Point and back.
 * fromJson rejects explicit nulls while it reads keys. After the closing brace it requires both
 * keys to be present. toJson writes type first, then coordinates.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Geometry_PointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Geometry.Point>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * javaObjectType gives the boxed Double class, since a parameterized List type needs an object
   * element type. For example, [1.5, 2.5] becomes a two-element list.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(),
      "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Geometry.Point" + ")"

  override fun fromJson(reader: JsonReader): Geometry.Point {
    var type: String? = null
    var coordinates: List<Double>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> coordinates = listOfDoubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext/selectName call
          // would land on the unread value.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace before any missing-key check, so the reader ends positioned
    // after this object.
    reader.endObject()
    return Geometry.Point(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Geometry.Point?) {
    // A null input throws instead of writing JSON null. Callers that need null output must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("coordinates")
    listOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
