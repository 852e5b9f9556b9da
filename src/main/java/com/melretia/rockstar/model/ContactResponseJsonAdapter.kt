/*
 * Converts ContactResponse to and from a JSON object with the fields status, login and password.
 * Reading walks the names, fills one local per known field and skips any other name. It builds the
 * response only if all three fields were present. Writing always emits the three fields in that
 * order.
 */
package com.melretia.rockstar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactResponse>() {
  /**
   * selectName returns 0, 1 or 2 in the order given here, and those indexes must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "login", "password")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "login")

  /**
   * Capacity 37 is 21 + 15 + 1, the number of characters in the resulting string.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContactResponse {
    var status: Int? = null
    var login: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. An explicit JSON null throws at once, while
      // a missing name throws only after endObject.
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        1 -> login = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("login", "login", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("password", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  /**
   * A null value is rejected rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
