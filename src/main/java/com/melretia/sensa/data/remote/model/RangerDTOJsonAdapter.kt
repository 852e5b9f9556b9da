/*
 * Reads and writes RangerDTO as a JSON object of five string fields. A single String adapter,
 * fetched from Moshi at construction, serves every field. fromJson gathers the values into
 * nullable locals in whatever key order arrives. It checks that all five are present only after
 * the object closes. A JSON null for any field fails immediately, while an absent key fails at the
 * end with an error naming that field.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RangerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RangerDTO>() {
    /**
     * Indices 0 to 4 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname",
            "lastname", "semid", "username")

    /**
     * This one adapter is reused for all five fields, even though only email is passed as the
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Capacity 31 is exactly the length of GeneratedJsonAdapter(RangerDTO), so the builder never
     * grows.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RangerDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): RangerDTO {
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var semid: String? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                1 -> firstname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstname", "firstname", reader)
                2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastname", "lastname", reader)
                3 -> semid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semid",
                        "semid", reader)
                // A duplicate key overwrites the earlier value, so the last occurrence wins.
                4 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking semid ends the loop with semid still null, and missingProperty is
        // thrown for semid here.
        return RangerDTO(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname",
                        reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                semid = semid ?: throw Util.missingProperty("semid", "semid", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RangerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("semid")
        stringAdapter.toJson(writer, value_.semid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
