/*
 * Reads and writes LoginMessage.LoginError as a JSON object whose only known key is "value", a
 * string. Other keys are skipped. The string must be present and non-null, or reading throws with
 * the reader's path.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginMessage_LoginErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginMessage.LoginError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(" + "LoginMessage.LoginError" + ")"

  override fun fromJson(reader: JsonReader): LoginMessage.LoginError {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. The error names both the local variable and the JSON
        // key.
        0 -> value__ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject. A null here means "value" never appeared, and it is
    // reported as a missing property.
    return LoginMessage.LoginError(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginMessage.LoginError?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
