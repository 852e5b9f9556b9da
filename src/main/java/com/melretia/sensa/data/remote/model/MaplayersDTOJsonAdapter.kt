/*
 * Converts MaplayersDTO to and from a JSON object whose fauna, flora and heritage keys each hold a
 * list of SpecieDTO. Unlike the login adapters, all three keys are required and must not be null.
 * fromJson fails at once through Util.unexpectedNull when a key holds null, and after reading the
 * whole object it fails through Util.missingProperty for any key it never saw. toJson writes the
 * three lists in that fixed order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MaplayersDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaplayersDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fauna", "flora", "heritage")

    /**
     * All three fields share one type, so this single adapter serves them all; the fauna name is
     * only that of the first field.
     */
    private val listOfSpecieDTOAdapter: JsonAdapter<List<SpecieDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpecieDTO::class.java),
            emptySet(), "fauna")

    /**
     * 34 is 21 for the prefix, 12 for MaplayersDTO and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MaplayersDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): MaplayersDTO {
        // These locals are nullable only to mark a key as not yet seen; the checks below turn a
        // key that stays unseen into an error.
        var fauna: List<SpecieDTO>? = null
        var flora: List<SpecieDTO>? = null
        var heritage: List<SpecieDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fauna = listOfSpecieDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fauna", "fauna", reader)
                1 -> flora = listOfSpecieDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("flora", "flora", reader)
                2 -> heritage = listOfSpecieDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("heritage", "heritage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"fauna":[],"flora":[]} reads without error up to here and then
        // throws missingProperty for heritage.
        return MaplayersDTO(
                fauna = fauna ?: throw Util.missingProperty("fauna", "fauna", reader),
                flora = flora ?: throw Util.missingProperty("flora", "flora", reader),
                heritage = heritage ?: throw Util.missingProperty("heritage", "heritage", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: MaplayersDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fauna")
        listOfSpecieDTOAdapter.toJson(writer, value_.fauna)
        writer.name("flora")
        listOfSpecieDTOAdapter.toJson(writer, value_.flora)
        writer.name("heritage")
        listOfSpecieDTOAdapter.toJson(writer, value_.heritage)
        writer.endObject()
    }
}
