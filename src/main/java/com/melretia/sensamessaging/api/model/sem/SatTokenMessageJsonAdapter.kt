/*
 * Reads and writes SatTokenMessage as JSON through Moshi, routing all six string fields through a
 * single String adapter. fromJson walks the object's keys, maps each known name to its options
 * index, and skips unknown keys with their values. It builds the message after endObject only if
 * every field was seen. toJson writes the six fields in the same fixed order and throws on a null
 * message unless the adapter is wrapped with nullSafe.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SatTokenMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SatTokenMessage>() {
  /**
   * Positions 0 to 5 must match the when branches in fromJson; for example, serial is index 3.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("name", "sort", "token", "serial", "owner", "format")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SatTokenMessage" + ")"
  }

  public override fun fromJson(reader: JsonReader): SatTokenMessage {
    var name: String? = null
    var sort: String? = null
    var token: String? = null
    var serial: String? = null
    var owner: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, because each branch overwrites its local variable.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
            reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // serial is required even though toIridiumToken sets it to an empty string: an empty value
        // passes, but an absent or null one throws.
        3 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial",
            reader)
        4 -> owner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner",
            reader)
        5 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)
      }
    }
    reader.endObject()
    // Any field still null here was never present in the object, so the missingProperty error
    // names the first one missing in constructor order.
    return SatTokenMessage(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
        owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SatTokenMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("serial")
    stringAdapter.toJson(writer, value_.serial)
    writer.name("owner")
    stringAdapter.toJson(writer, value_.owner)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
