/*
 * Converts a SpecieDTO to and from a JSON object whose five keys are all required and non-null.
 * fromJson matches each key by its index in options, stores the value in a local, and builds the
 * object only after the closing brace, so keys may come in any order. A key sent as JSON null
 * fails at once, while a missing key fails after the whole object is read. toJson writes the same
 * five keys in a fixed order through the same two delegate adapters, so written output reads back
 * in.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecieDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecieDTO>() {
  /**
   * selectName returns a name's index in this list, and the when branches in fromJson depend on
   * those indexes: "icon" is index 2, so it lands in branch 2. Reordering the list without
   * renumbering the branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "eppid", "icon",
      "name", "source")

  private val listOfDescriptionDTOAdapter: JsonAdapter<List<DescriptionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DescriptionDTO::class.java),
      emptySet(), "description")

  /**
   * One String adapter is shared by eppid, icon, name and source.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eppid")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SpecieDTO").append(')') }

  override fun fromJson(reader: JsonReader): SpecieDTO {
    var description: List<DescriptionDTO>? = null
    var eppid: String? = null
    var icon: String? = null
    var name: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value, even a nested object or array, is skipped, so extra keys from the
          // server do not break parsing.
          reader.skipValue()
        }
        // A key present with a JSON null value throws here instead of storing null. If a key
        // appears twice, the later value overwrites the earlier one.
        0 -> description = listOfDescriptionDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        1 -> eppid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eppid", "eppid",
            reader)
        2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
      }
    }
    reader.endObject()
    // A local that is still null at this point means its key never appeared, so missingProperty
    // reports that field.
    return SpecieDTO(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        eppid = eppid ?: throw Util.missingProperty("eppid", "eppid", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecieDTO?) {
    // Nullable values must be wrapped with nullSafe(), which handles null before this adapter is
    // called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    listOfDescriptionDTOAdapter.toJson(writer, value_.description)
    writer.name("eppid")
    stringAdapter.toJson(writer, value_.eppid)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
