/*
 * Reads and writes a SpecificDTO as a JSON object with five optional keys. fromJson runs the same
 * name-index loop as the other adapters here but never throws for null or missing values: each
 * local starts at null, and any key that does not appear leaves it null. toJson always writes all
 * five names, so a null property appears in the output as a JSON null rather than being left out.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecificDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecificDTO>() {
  /**
   * The position of each name here must match the branch number in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idspecific", "packagedays",
      "packagelei", "packagerooms", "places")

  /**
   * One nullable String adapter is reused for idspecific, packagerooms and places.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idspecific")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null decodes to Kotlin null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "packagedays")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SpecificDTO").append(')') }

  override fun fromJson(reader: JsonReader): SpecificDTO {
    var idspecific: String? = null
    var packagedays: Int? = null
    var packagelei: Int? = null
    var packagerooms: String? = null
    var places: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null is stored as null rather than rejected.
        0 -> idspecific = nullableStringAdapter.fromJson(reader)
        1 -> packagedays = nullableIntAdapter.fromJson(reader)
        2 -> packagelei = nullableIntAdapter.fromJson(reader)
        3 -> packagerooms = nullableStringAdapter.fromJson(reader)
        4 -> places = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Named arguments make the order here independent of the constructor's parameter order.
    return SpecificDTO(
        packagedays = packagedays,
        packagelei = packagelei,
        idspecific = idspecific,
        packagerooms = packagerooms,
        places = places
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecificDTO?) {
    // Only the DTO itself must be non-null; its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idspecific")
    nullableStringAdapter.toJson(writer, value_.idspecific)
    writer.name("packagedays")
    nullableIntAdapter.toJson(writer, value_.packagedays)
    writer.name("packagelei")
    nullableIntAdapter.toJson(writer, value_.packagelei)
    writer.name("packagerooms")
    nullableStringAdapter.toJson(writer, value_.packagerooms)
    writer.name("places")
    nullableStringAdapter.toJson(writer, value_.places)
    writer.endObject()
  }
}
