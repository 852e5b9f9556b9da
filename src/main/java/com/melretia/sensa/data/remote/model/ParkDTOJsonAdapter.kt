/*
 * Converts one park JSON object to and from ParkDTO. fromJson matches each key against an options
 * table and dispatches the value to a sub-adapter taken from the shared Moshi instance. Those
 * sub-adapters cover strings, ints, nested MaplayersDTO and ParkTimesDTO, and a list of RangerDTO.
 * Every field except park_times must be present and non-null. A JSON null for a required key
 * throws while reading, and a missing key throws only after endObject, when the DTO is
 * constructed. toJson writes all nine keys in the same order as the options table.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkDTO>() {
    /**
     * Each name's position is the index that the when in fromJson dispatches on, so any change
     * here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accommodation_area",
        "limits", "maplayers", "park_times", "parkid", "parkidEPP", "rangers", "restricted",
        "restricted_area")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accommodation_area")

    private val maplayersDTOAdapter: JsonAdapter<MaplayersDTO> = moshi.adapter(MaplayersDTO::class.java,
        emptySet(), "maplayers")

    /**
     * This is the only adapter typed as nullable, so park_times is the one field where a JSON null
     * or a missing key yields null instead of an exception.
     */
    private val nullableParkTimesDTOAdapter: JsonAdapter<ParkTimesDTO?> =
        moshi.adapter(ParkTimesDTO::class.java, emptySet(), "park_times")

    /**
     * One int adapter serves parkid, parkidEPP and restricted. The null check after each read is
     * what makes these values mandatory.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "parkid")

    /**
     * A parameterized List<RangerDTO> type is requested so that Moshi resolves the adapter for
     * each element through RangerDTO.
     */
    private val listOfRangerDTOAdapter: JsonAdapter<List<RangerDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RangerDTO::class.java),
        emptySet(), "rangers")

    /**
     * The capacity of 29 equals the appended length: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ParkDTO").append(')')
    }

    /**
     * The locals start as null so that the construction step can tell whether a key was ever seen.
     * The keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): ParkDTO {
        var accommodation_area: String? = null
        var limits: String? = null
        var maplayers: MaplayersDTO? = null
        var park_times: ParkTimesDTO? = null
        var parkid: Int? = null
        var parkidEPP: Int? = null
        var rangers: List<RangerDTO>? = null
        var restricted: Int? = null
        var restricted_area: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, "accommodation_area": null throws here and names the key, before
                // the rest of the object is read.
                0 -> accommodation_area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accommodation_area", "accommodation_area", reader)
                1 -> limits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits",
                        "limits", reader)
                2 -> maplayers = maplayersDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maplayers", "maplayers", reader)
                // A nested null is stored directly, with no check, matching the nullable
                // constructor parameter.
                3 -> park_times = nullableParkTimesDTOAdapter.fromJson(reader)
                4 -> parkid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkid",
                        "parkid", reader)
                5 -> parkidEPP = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkidEPP", "parkidEPP", reader)
                6 -> rangers = listOfRangerDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rangers",
                        "rangers", reader)
                7 -> restricted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted", "restricted", reader)
                8 -> restricted_area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted_area", "restricted_area", reader)
                -1 -> {
                    // An unmatched key and its whole value, including any nested object or array,
                    // are consumed, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object without "limits" is read to its end, and then this step throws
        // missingProperty for limits. An absent park_times simply becomes null.
        return ParkDTO(
            accommodation_area = accommodation_area ?: throw Util.missingProperty("accommodation_area", "accommodation_area", reader),
            limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
            maplayers = maplayers ?: throw Util.missingProperty("maplayers", "maplayers", reader),
            `park_times` = park_times,
            parkid = parkid ?: throw Util.missingProperty("parkid", "parkid", reader),
            parkidEPP = parkidEPP ?: throw Util.missingProperty("parkidEPP", "parkidEPP", reader),
            rangers = rangers ?: throw Util.missingProperty("rangers", "rangers", reader),
            restricted = restricted ?: throw Util.missingProperty("restricted", "restricted", reader),
            restricted_area = restricted_area ?: throw Util.missingProperty("restricted_area", "restricted_area", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkDTO?) {
        // The non-null adapter rejects a null value outright, so nullable call sites must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accommodation_area")
        stringAdapter.toJson(writer, value_.accommodation_area)
        writer.name("limits")
        stringAdapter.toJson(writer, value_.limits)
        writer.name("maplayers")
        maplayersDTOAdapter.toJson(writer, value_.maplayers)
        writer.name("park_times")
        // The nullable adapter writes park_times even when it is null, instead of leaving the key
        // out.
        nullableParkTimesDTOAdapter.toJson(writer, value_.`park_times`)
        writer.name("parkid")
        intAdapter.toJson(writer, value_.parkid)
        writer.name("parkidEPP")
        intAdapter.toJson(writer, value_.parkidEPP)
        writer.name("rangers")
        listOfRangerDTOAdapter.toJson(writer, value_.rangers)
        writer.name("restricted")
        intAdapter.toJson(writer, value_.restricted)
        writer.name("restricted_area")
        stringAdapter.toJson(writer, value_.restricted_area)
        writer.endObject()
    }
}
