/*
 * Converts StepDTO to and from JSON objects whose eleven keys match its properties, reusing four
 * adapters from the supplied Moshi for strings, the excursion list, doubles and ints. fromJson
 * reads keys in any order into nullable locals, fails at once on an explicit JSON null for a key
 * it reads, and after the object closes fails if any key never appeared. Unknown keys are skipped,
 * so extra fields in the input do not break parsing. toJson writes all eleven keys in one fixed
 * order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StepDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepDTO>() {
  /**
   * Indices 0 to 10 in this list are the branch numbers in fromJson, so reordering it without the
   * branches would store values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateFrom", "dateTo", "description",
      "excursions", "geoloclat", "geoloclong", "icon", "locid", "name", "orderstep", "picture")

  /**
   * One String adapter serves all seven string properties, not just dateFrom.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateFrom")

  /**
   * The parameterized type carries ExcursionDTO as the element type, so each list item is parsed
   * by the adapter Moshi has for ExcursionDTO.
   */
  private val listOfExcursionDTOAdapter: JsonAdapter<List<ExcursionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExcursionDTO::class.java),
      emptySet(), "excursions")

  /**
   * Shared by geoloclat and geoloclong.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "geoloclat")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderstep")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("StepDTO").append(')')
   }

  override fun fromJson(reader: JsonReader): StepDTO {
    // A local still null after the loop means its key never appeared, because a JSON null for a
    // read key throws inside the loop instead.
    var dateFrom: String? = null
    var dateTo: String? = null
    var description: String? = null
    var excursions: List<ExcursionDTO>? = null
    var geoloclat: Double? = null
    var geoloclong: Double? = null
    var icon: String? = null
    var locid: String? = null
    var name: String? = null
    var orderstep: Int? = null
    var picture: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws a JsonDataException naming the property and the
        // reader's path, before the rest of the object is read.
        0 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom",
            "dateFrom", reader)
        1 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "dateTo",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> excursions = listOfExcursionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excursions",
            "excursions", reader)
        4 -> geoloclat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoloclat",
            "geoloclat", reader)
        5 -> geoloclong = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoloclong",
            "geoloclong", reader)
        6 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        7 -> locid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locid", "locid",
            reader)
        8 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        9 -> orderstep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderstep",
            "orderstep", reader)
        10 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
            "picture", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so an enclosing reader continues after this object.
    reader.endObject()
    // Missing keys are checked only here, in this argument order; for example, input lacking both
    // icon and picture throws missingProperty for icon alone.
    return StepDTO(
        dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "dateFrom", reader),
        dateTo = dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        excursions = excursions ?: throw Util.missingProperty("excursions", "excursions", reader),
        geoloclat = geoloclat ?: throw Util.missingProperty("geoloclat", "geoloclat", reader),
        geoloclong = geoloclong ?: throw Util.missingProperty("geoloclong", "geoloclong", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        locid = locid ?: throw Util.missingProperty("locid", "locid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        orderstep = orderstep ?: throw Util.missingProperty("orderstep", "orderstep", reader),
        picture = picture ?: throw Util.missingProperty("picture", "picture", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepDTO?) {
    // Only a null StepDTO is rejected; its properties are non-null by type, so no field needs a
    // null check.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order fromJson accepted them in.
    writer.beginObject()
    writer.name("dateFrom")
    stringAdapter.toJson(writer, value_.dateFrom)
    writer.name("dateTo")
    stringAdapter.toJson(writer, value_.dateTo)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("excursions")
    listOfExcursionDTOAdapter.toJson(writer, value_.excursions)
    writer.name("geoloclat")
    doubleAdapter.toJson(writer, value_.geoloclat)
    writer.name("geoloclong")
    doubleAdapter.toJson(writer, value_.geoloclong)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("locid")
    stringAdapter.toJson(writer, value_.locid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("orderstep")
    intAdapter.toJson(writer, value_.orderstep)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.endObject()
  }
}
