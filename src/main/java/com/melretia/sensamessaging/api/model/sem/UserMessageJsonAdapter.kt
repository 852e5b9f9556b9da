/*
 * Reads and writes UserMessage as a JSON object with the keys first, last and pseudo, sharing one
 * String adapter for all three. Reading accepts the keys in any order, skips unknown ones and
 * keeps the last value of a repeated key. It rejects an explicit null at once, but reports a
 * missing key only after the whole object is read. Writing emits the three keys in a fixed order.
 */
package com.melretia.sensamessaging.api.model.sem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "pseudo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): UserMessage {
    var first: String? = null
    var last: String? = null
    var pseudo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's position in options, so the cases 0, 1 and 2 must stay
        // aligned with the names listed there.
        0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
            reader)
        1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
            reader)
        2 -> pseudo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pseudo", "pseudo",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"first":"A","last":"B"} passes the loop and fails here on pseudo, after
    // endObject has consumed the object.
    return UserMessage(
        first = first ?: throw Util.missingProperty("first", "first", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        pseudo = pseudo ?: throw Util.missingProperty("pseudo", "pseudo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    stringAdapter.toJson(writer, value_.first)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("pseudo")
    stringAdapter.toJson(writer, value_.pseudo)
    writer.endObject()
  }
}
