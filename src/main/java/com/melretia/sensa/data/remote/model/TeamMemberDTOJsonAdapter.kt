/*
 * Converts TeamMemberDTO to and from a JSON object with the four string keys clientid, email,
 * firstname and lastname. Reading matches each key against a prebuilt options table, fails on a
 * null value or a missing key, and skips unknown keys. Writing emits all four keys in a fixed
 * order, reading values through the DTO's getters.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamMemberDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamMemberDTO>() {
  /**
   * The position of each name here fixes the number selectName returns below (clientid is 0,
   * lastname is 3), so reordering this list means renumbering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientid", "email", "firstname",
      "lastname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientid")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TeamMemberDTO").append(')') }

  override fun fromJson(reader: JsonReader): TeamMemberDTO {
    var clientid: String? = null
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while an absent key is caught only after the whole
        // object has been read.
        0 -> clientid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientid", "clientid", reader)
        1 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        2 -> firstname = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstname", "firstname", reader)
        3 -> lastname = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastname", "lastname", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's value even when it is nested, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so input {"clientid":"a"} fails here on
    // email, the first missing field checked.
    return TeamMemberDTO(
        clientid = clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamMemberDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientid")
    stringAdapter.toJson(writer, value_.getClientid())
    writer.name("email")
    stringAdapter.toJson(writer, value_.getEmail())
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.getFirstname())
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.getLastname())
    writer.endObject()
  }
}
