/*
 * Converts PushTokenMessage to and from JSON with Moshi, sending all four string fields through
 * one shared String adapter. fromJson reads the object key by key, matches each name against the
 * options table by index, and skips unknown keys. It builds the message only once all four fields
 * are present. toJson writes the fields in a fixed order and rejects a null message.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushTokenMessageJsonAdapter(moshi: Moshi) : JsonAdapter<PushTokenMessage>() {
  /**
   * Indices 0 to 3 here are the branch numbers in fromJson's when, so reordering these names would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "token",
      "sort", "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun toString(): String {
    return "GeneratedJsonAdapter(" + "PushTokenMessage" + ")"
  }

  public override fun fromJson(reader: JsonReader): PushTokenMessage {
    var name: String? = null
    var token: String? = null
    var sort: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known key fails at once, while a missing key fails only after endObject.
      // A repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
            reader)
        3 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)
      }
    }
    reader.endObject()
    return PushTokenMessage(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PushTokenMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
