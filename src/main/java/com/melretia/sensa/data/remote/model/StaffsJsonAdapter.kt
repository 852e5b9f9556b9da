/*
 * Converts Staffs objects to and from JSON objects with the five keys id, semId, firstName,
 * lastName and email, using one nullable String adapter from the supplied Moshi for every field.
 * fromJson accepts the keys in any order, collects them into local variables and builds the Staffs
 * once the object is closed. toJson writes all five keys in a fixed order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StaffsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Staffs>() {
  /**
   * selectName returns a key's index in this list, so this order must match branches 0 to 4 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "semId", "firstName",
      "lastName", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Staffs").append(')')
   }

  override fun fromJson(reader: JsonReader): Staffs {
    var id: String? = null
    var semId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves its variable null and a JSON null is accepted as is, so no input key
      // is required; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> semId = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Staffs(
        id = id,
        semId = semId,
        firstName = firstName,
        lastName = lastName,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: Staffs?) {
    // Only a null Staffs is rejected here; null fields inside it go to the nullable adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("semId")
    nullableStringAdapter.toJson(writer, value_.semId)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
