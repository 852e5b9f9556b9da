/*
 * Reads and writes TripResponseDTO as a JSON object with the required keys "message" and "result".
 * The nested message is handed whole to whatever adapter Moshi supplies for TripMessage, and the
 * result is handed to the Int adapter. fromJson collects both values into nullable locals, ignores
 * unknown keys, and builds the DTO only when both are present and non-null. toJson writes both
 * keys in a fixed order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TripResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "result")

    /**
     * The whole "message" value, object and all, is delegated to this adapter, so the shape it
     * accepts depends on how Moshi resolves TripMessage.
     */
    private val tripMessageAdapter: JsonAdapter<TripMessage> =
        moshi.adapter(TripMessage::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "result")

    /**
     * The capacity of 37 is only a hint; the string produced is
     * "GeneratedJsonAdapter(TripResponseDTO)".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TripResponseDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): TripResponseDTO {
        var message: TripMessage? = null
        var result: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of 0 or 1 matches the position of the key in options, and -1 skips an
            // unknown key together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = tripMessageAdapter.fromJson(reader)
                    // A literal null fails immediately with unexpectedNull, while a key that never
                    // appears is caught after endObject with missingProperty.
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    result = intAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
            }
        }
        reader.endObject()
        // "message" is checked first, so an empty object {} is reported as missing "message".
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        return TripResponseDTO(
            message,
            result
        )
    }

    /**
     * Null is refused unless the adapter is wrapped with nullSafe(); otherwise both keys are
     * written, "message" first.
     */
    override fun toJson(writer: JsonWriter, value_: TripResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        tripMessageAdapter.toJson(writer, value_.message)
        writer.name("result")
        intAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
