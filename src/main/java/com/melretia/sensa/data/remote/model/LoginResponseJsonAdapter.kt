/*
 * Converts LoginResponse to and from a JSON object with the keys result and message. fromJson
 * reads result as a boxed Int and hands message to whatever adapter Moshi supplies for
 * LoginMessage, so that adapter decides the shape of the message value. toJson writes both keys in
 * the same order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "message")

    /**
     * javaObjectType asks for the boxed Integer adapter, so JSON null maps to a null result
     * instead of failing as a primitive int read would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "result")

    private val nullableLoginMessageAdapter: JsonAdapter<LoginMessage?> =
            moshi.adapter(LoginMessage::class.java, emptySet(), "message")

    /**
     * 35 is 21 for the prefix, 13 for LoginResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponse {
        // Both fields start null and stay null when their key is missing, so an empty object {}
        // yields LoginResponse(null, null).
        var result: Int? = null
        var message: LoginMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableLoginMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse(
                result = result,
                message = message
                )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("message")
        nullableLoginMessageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
