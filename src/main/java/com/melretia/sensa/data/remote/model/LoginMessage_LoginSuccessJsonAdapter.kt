/*
 * Converts LoginMessage.LoginSuccess to and from a JSON object with the keys travellerid,
 * firstname, lastname, email and trips. fromJson matches each key against the options table and
 * passes its value to one of two delegate adapters taken from Moshi at construction. It builds the
 * object only after the closing brace is read. toJson writes the same five keys in a fixed order
 * through the same delegates.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LoginMessage_LoginSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginMessage.LoginSuccess>() {
    /**
     * The key order here fixes the indexes 0 to 4 that selectName returns in fromJson, so
     * reordering it means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("travellerid", "firstname",
            "lastname", "email", "trips")

    /**
     * This one nullable String adapter serves all four text keys, not just travellerid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "travellerid")

    private val nullableListOfTripDTOAdapter: JsonAdapter<List<TripDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TripDTO::class.java),
            emptySet(), "trips")

    /**
     * The capacity of 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LoginMessage.LoginSuccess").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginMessage.LoginSuccess {
        // Every field starts null, so a key missing from the input and a key given as JSON null
        // both give null, and no key is required. If a key repeats, the later value wins.
        var travellerid: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var trips: List<TripDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> travellerid = nullableStringAdapter.fromJson(reader)
                1 -> firstname = nullableStringAdapter.fromJson(reader)
                2 -> lastname = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> trips = nullableListOfTripDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginMessage.LoginSuccess(
                travellerid = travellerid,
                firstname = firstname,
                lastname = lastname,
                email = email,
                trips = trips
                )
    }

    override fun toJson(writer: JsonWriter, value_: LoginMessage.LoginSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written even when a value is null; whether those nulls reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("travellerid")
        nullableStringAdapter.toJson(writer, value_.travellerid)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("trips")
        nullableListOfTripDTOAdapter.toJson(writer, value_.trips)
        writer.endObject()
    }
}
