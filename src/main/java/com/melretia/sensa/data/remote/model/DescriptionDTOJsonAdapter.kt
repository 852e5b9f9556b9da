/*
 * Converts DescriptionDTO to and from a JSON object with six keys, each required and non-null. The
 * constructor gets one delegate adapter per value type from the given Moshi instance. fromJson
 * matches keys against the options table and keeps each value in a nullable local, then builds the
 * DTO only after the object is closed. toJson writes every property back in a fixed key order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DescriptionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DescriptionDTO>() {
  /**
   * Indexes 0 to 5 returned by selectName follow this order and must stay aligned with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "file", "icnodesc",
      "nofirst", "order", "typefile")

  /**
   * Shared by the description, file and typefile values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Elements are typed as Any, so Moshi's default object handling applies to them; for example [1,
   * "a"] reads back as [1.0, "a"] because JSON numbers become Double.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "icnodesc")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "nofirst")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  /**
   * Capacity 36 equals the 21 + 14 + 1 characters appended.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DescriptionDTO").append(')') }

  override fun fromJson(reader: JsonReader): DescriptionDTO {
    var description: String? = null
    var file_: String? = null
    var icnodesc: List<Any>? = null
    var nofirst: Boolean? = null
    var order: Int? = null
    var typefile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; an explicit JSON null throws at once rather
      // than counting as absent.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> file_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
            reader)
        2 -> icnodesc = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icnodesc",
            "icnodesc", reader)
        3 -> nofirst = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nofirst",
            "nofirst", reader)
        4 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        5 -> typefile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typefile",
            "typefile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested value, so an unknown key holding an object or array
          // is passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, so the first missing one in argument order throws
    // here, after the whole object has been consumed.
    return DescriptionDTO(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        file = file_ ?: throw Util.missingProperty("file_", "file", reader),
        icnodesc = icnodesc ?: throw Util.missingProperty("icnodesc", "icnodesc", reader),
        nofirst = nofirst ?: throw Util.missingProperty("nofirst", "nofirst", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        typefile = typefile ?: throw Util.missingProperty("typefile", "typefile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DescriptionDTO?) {
    // Null is rejected rather than written as JSON null; callers needing that must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("file")
    stringAdapter.toJson(writer, value.file)
    writer.name("icnodesc")
    listOfAnyAdapter.toJson(writer, value.icnodesc)
    writer.name("nofirst")
    booleanAdapter.toJson(writer, value.nofirst)
    writer.name("order")
    intAdapter.toJson(writer, value.order)
    writer.name("typefile")
    stringAdapter.toJson(writer, value.typefile)
    writer.endObject()
  }
}
