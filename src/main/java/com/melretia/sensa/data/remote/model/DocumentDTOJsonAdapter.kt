/*
 * Reads and writes DocumentDTO as a JSON object with six required, non-null keys. It follows the
 * same steps as the description adapter, except that a first flag replaces nofirst and comes
 * before icnodesc. Delegate adapters come from the Moshi instance at construction. fromJson fills
 * nullable locals while scanning keys and checks them after the object closes, and toJson emits
 * keys in the options order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDTO>() {
  /**
   * selectName returns the position in this list, so reordering it requires renumbering the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "file", "first",
      "icnodesc", "order", "typefile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "first")

  /**
   * Untyped elements use Moshi's default object handling, so nested objects become maps and
   * numbers become Double.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "icnodesc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  /**
   * 33 is 21 characters of prefix, 11 of the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DocumentDTO").append(')') }

  override fun fromJson(reader: JsonReader): DocumentDTO {
    var description: String? = null
    var file: String? = null
    var first: Boolean? = null
    var icnodesc: List<Any>? = null
    var order: Int? = null
    var typefile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter; a key given twice keeps its last value, and a null
      // value for any known key throws immediately.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
            reader)
        2 -> first = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
            reader)
        3 -> icnodesc = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icnodesc",
            "icnodesc", reader)
        4 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        5 -> typefile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typefile",
            "typefile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported here in argument order, so with both first and order absent the
    // error names first.
    return DocumentDTO(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        file = file ?: throw Util.missingProperty("file_", "file", reader),
        first = first ?: throw Util.missingProperty("first", "first", reader),
        icnodesc = icnodesc ?: throw Util.missingProperty("icnodesc", "icnodesc", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        typefile = typefile ?: throw Util.missingProperty("typefile", "typefile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("file")
    stringAdapter.toJson(writer, value.file)
    writer.name("first")
    booleanAdapter.toJson(writer, value.first)
    writer.name("icnodesc")
    listOfAnyAdapter.toJson(writer, value.icnodesc)
    writer.name("order")
    intAdapter.toJson(writer, value.order)
    writer.name("typefile")
    stringAdapter.toJson(writer, value.typefile)
    writer.endObject()
  }
}
