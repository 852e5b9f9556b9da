/*
 * Converts one opening-time JSON object to and from OpeningTimeDTO using Moshi. fromJson reads the
 * object's keys, matches each against a fixed options table and hands the value to a string
 * adapter. It then builds the DTO, where name, open_from and open_to must be present and non-null,
 * while from and to may be absent or null. toJson writes all five keys in a fixed order, passing
 * from and to through the nullable adapter.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpeningTimeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningTimeDTO>() {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson switch on that index, so reordering these names without changing those branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "name",
        "open_from", "open_to", "to")

    /**
     * from and to use this adapter, so a JSON null for them is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "from")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The capacity of 36 is the exact length of the appended text: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OpeningTimeDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): OpeningTimeDTO {
        var from: String? = null
        var name: String? = null
        var open_from: String? = null
        var open_to: String? = null
        var to: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required key fails at once and names the key. A key that is
                // missing entirely is caught later, when the DTO is built.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> open_from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_from",
                        "open_from", reader)
                3 -> open_to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_to",
                        "open_to", reader)
                4 -> to = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options, so extra fields are
                    // skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch simply overwrites
        // its local variable.
        return OpeningTimeDTO(
            from = from,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            open_from = open_from ?: throw Util.missingProperty("open_from", "open_from", reader),
            open_to = open_to ?: throw Util.missingProperty("open_to", "open_to", reader),
            to = to
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpeningTimeDTO?) {
        // This adapter never writes a JSON null for the whole object, so callers that may hold
        // null must wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("open_from")
        stringAdapter.toJson(writer, value_.open_from)
        writer.name("open_to")
        stringAdapter.toJson(writer, value_.open_to)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
