/*
 * Reads and writes a StaffResponse as a JSON object with optional "total" and "items" keys. Both
 * values may be null or absent, and unknown keys are skipped. Decoding each list element is left
 * to the Staffs adapter that Moshi supplies.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StaffResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaffResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  /**
   * This list adapter hands each element to Moshi's adapter for Staffs and accepts a JSON null for
   * the whole list.
   */
  private val nullableListOfStaffsAdapter: JsonAdapter<List<Staffs>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Staffs::class.java), emptySet(),
      "items")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StaffResponse").append(')') }

  override fun fromJson(reader: JsonReader): StaffResponse {
    var total: Int? = null
    var items: List<Staffs>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "total" and index 1 is "items", matching the order in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> total = nullableIntAdapter.fromJson(reader)
        // An absent "items" key leaves the list null, not empty.
        1 -> items = nullableListOfStaffsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return StaffResponse(
        total = total,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: StaffResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("items")
    // A null list is written as JSON null, so the "items" key is always present.
    nullableListOfStaffsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
