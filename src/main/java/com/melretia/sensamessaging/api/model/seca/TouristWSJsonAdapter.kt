/*
 * Streams TouristWS to and from JSON, sharing one string adapter from Moshi across all five
 * fields. fromJson fills a nullable local per matched key, skips unknown keys, and after endObject
 * throws for any field still unset. toJson writes the five keys in the order of the options table.
 */
package com.melretia.sensamessaging.api.model.seca

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TouristWSJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TouristWS>() {
  /**
   * Positions 0 to 4 must match the when branches in fromJson, or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("etp_uid", "sem_uid",
      "first name", "last name", "login")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "etpId")

  /**
   * Capacity 31 is 21 for the prefix, 9 for the class name and 1 for the closing paren.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TouristWS").append(')') }

  override fun fromJson(reader: JsonReader): TouristWS {
    var etpId: String? = null
    var semId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var login: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails immediately, naming both the Kotlin property and
        // the JSON key.
        0 -> etpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etpId", "etp_uid",
            reader)
        1 -> semId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semId", "sem_uid",
            reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first name", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last name", reader)
        4 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread, so skipValue must follow before the next
          // hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is still null here; a repeated key keeps its last value.
    return TouristWS(
        etpId = etpId ?: throw Util.missingProperty("etpId", "etp_uid", reader),
        semId = semId ?: throw Util.missingProperty("semId", "sem_uid", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last name", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TouristWS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("etp_uid")
    stringAdapter.toJson(writer, value_.etpId)
    writer.name("sem_uid")
    stringAdapter.toJson(writer, value_.semId)
    writer.name("first name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.endObject()
  }
}
