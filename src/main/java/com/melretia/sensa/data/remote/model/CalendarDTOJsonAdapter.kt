/*
 * Reads and writes CalendarDTO as a JSON object with the keys date, park, services and wellness.
 * fromJson stores each matched key in a nullable local, skips unknown names, then builds the DTO
 * and throws if any key is missing or null. toJson writes all four keys in a fixed order with the
 * same adapters.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalendarDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalendarDTO>() {
  /**
   * selectName returns indices in this order (date 0, park 1, services 2, wellness 3), and the
   * when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "park", "services",
      "wellness")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "park")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "services")

  /**
   * Elements are decoded by Moshi's Any adapter, so a number inside wellness arrives as a Double.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "wellness")

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(CalendarDTO): 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CalendarDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): CalendarDTO {
    var date: String? = null
    var park: Int? = null
    var services: List<Int>? = null
    var wellness: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null throws here,
        // before the object ends.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> park = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("park", "park", reader)
        2 -> services = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services",
            "services", reader)
        3 -> wellness = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wellness",
            "wellness", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so a body without park fails here with its
    // name.
    return CalendarDTO(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        park = park ?: throw Util.missingProperty("park", "park", reader),
        services = services ?: throw Util.missingProperty("services", "services", reader),
        wellness = wellness ?: throw Util.missingProperty("wellness", "wellness", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CalendarDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("park")
    intAdapter.toJson(writer, value_.park)
    writer.name("services")
    listOfIntAdapter.toJson(writer, value_.services)
    writer.name("wellness")
    listOfAnyAdapter.toJson(writer, value_.wellness)
    writer.endObject()
  }
}
