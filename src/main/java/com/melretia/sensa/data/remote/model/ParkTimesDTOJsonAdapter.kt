/*
 * Converts ParkTimesDTO to and from a JSON object with the keys opening_times, park_id and
 * warning_times. fromJson accepts the keys in any order and stores them in nullable locals. Each
 * value is handed to a Moshi adapter that the constructor looks up once. The DTO is built only
 * after the object closes, so a key given as JSON null and a key left out fail with different
 * errors. toJson writes the three keys in a fixed order through the same adapters.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkTimesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ParkTimesDTO>() {
    /**
     * The position of each name here is the number matched in fromJson's when: 0 opening_times, 1
     * park_id, 2 warning_times. Reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opening_times", "park_id",
            "warning_times")

    /**
     * The element type is given through a parameterized List type, so the adapter decodes each
     * item as OpeningTimeDTO.
     */
    private val listOfOpeningTimeDTOAdapter: JsonAdapter<List<OpeningTimeDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OpeningTimeDTO::class.java), emptySet(), "opening_times")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "park_id")

    private val warningTimesDTOAdapter: JsonAdapter<WarningTimesDTO> = moshi.adapter(WarningTimesDTO::class.java, emptySet(), "warning_times")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ParkTimesDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkTimesDTO {
        var opening_times: List<OpeningTimeDTO>? = null
        var park_id: String? = null
        var warning_times: WarningTimesDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of being stored, because the
                // property cannot hold null.
                0 -> opening_times = listOfOpeningTimeDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("opening_times", "opening_times", reader)
                1 -> park_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("park_id",
                        "park_id", reader)
                2 -> warning_times = warningTimesDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning_times", "warning_times", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays or objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject. For example, {"park_id":"p"} leaves
        // opening_times null and throws missingProperty for opening_times.
        return ParkTimesDTO(
                opening_times = opening_times ?: throw Util.missingProperty("opening_times",
                        "opening_times", reader),
                park_id = park_id ?: throw Util.missingProperty("park_id", "park_id", reader),
                warning_times = warning_times ?: throw
                Util.missingProperty("warning_times", "warning_times", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkTimesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opening_times")
        listOfOpeningTimeDTOAdapter.toJson(writer, value_.opening_times)
        writer.name("park_id")
        stringAdapter.toJson(writer, value_.park_id)
        writer.name("warning_times")
        // A repeated key in the input simply overwrote the earlier local, so only its last value
        // is written back out.
        warningTimesDTOAdapter.toJson(writer, value_.warning_times)
        writer.endObject()
    }
}
