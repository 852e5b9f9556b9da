/*
 * Converts between JSON objects and TripMessage.TripSuccess values for Moshi, with all twelve
 * properties required and non-null. The constructor resolves one child adapter per value type from
 * the given Moshi instance, and fromJson and toJson reuse those adapters for each call. On
 * reading, selectName matches each key against the options table, the value is decoded into a
 * nullable local, and the object is built only once every local is set. On writing, each property
 * is emitted under the same key names in a fixed order.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Child adapters are looked up once, when the adapter is constructed, so a Moshi instance missing
 * an adapter for any DTO type fails here rather than during parsing.
 */
class TripMessage_TripSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripMessage.TripSuccess>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the numbered branches in fromJson. The JSON key is "TopId" while the Kotlin property read in
     * toJson is topId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TopId",
        "calendar", "dateFrom", "dateTo", "id", "name", "parks", "rangerEppId",
        "services", "steps", "teamMembers", "version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "TopId")

    private val listOfCalendarDTOAdapter: JsonAdapter<List<CalendarDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CalendarDTO::class.java),
        emptySet(), "calendar")

    /**
     * One adapter serves all five string properties (dateFrom, dateTo, name, rangerEppId,
     * version), even though it is labelled with "dateFrom".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dateFrom")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    /**
     * Lists are requested through Types.newParameterizedType so Moshi knows the element type, here
     * ParkDTO, and not just a raw List.
     */
    private val listOfParkDTOAdapter: JsonAdapter<List<ParkDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ParkDTO::class.java),
        emptySet(), "parks")

    private val listOfServiceDTOAdapter: JsonAdapter<List<ServiceDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceDTO::class.java),
        emptySet(), "services")

    private val listOfStepDTOAdapter: JsonAdapter<List<StepDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StepDTO::class.java),
        emptySet(), "steps")

    private val listOfTeamMemberDTOAdapter: JsonAdapter<List<TeamMemberDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TeamMemberDTO::class.java),
        emptySet(), "teamMembers")

    /**
     * 45 is only the builder's starting capacity; the result is
     * "GeneratedJsonAdapter(TripMessage.TripSuccess)".
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("TripMessage.TripSuccess").append(')')
        }

    /**
     * Each local starts as null to mean "not seen yet". Keys may come in any order, and if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TripMessage.TripSuccess {
        var tropId: Int? = null
        var calendar: List<CalendarDTO>? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var id: Long? = null
        var name: String? = null
        var parks: List<ParkDTO>? = null
        var rangerEppId: String? = null
        var services: List<ServiceDTO>? = null
        var steps: List<StepDTO>? = null
        var teamMembers: List<TeamMemberDTO>? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options, and both the name and its value are skipped so
            // the reader stays positioned at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tropId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a present key fails here with unexpectedNull,
                    // which is a different error from a key that is absent altogether.
                    if (tropId == null) {
                        throw Util.unexpectedNull("TopId", "TopId", reader)
                    }
                }
                1 -> {
                    calendar = listOfCalendarDTOAdapter.fromJson(reader)
                    if (calendar == null) {
                        throw Util.unexpectedNull("calendar", "calendar", reader)
                    }
                }
                2 -> {
                    dateFrom = stringAdapter.fromJson(reader)
                    if (dateFrom == null) {
                        throw Util.unexpectedNull("dateFrom", "dateFrom", reader)
                    }
                }
                3 -> {
                    dateTo = stringAdapter.fromJson(reader)
                    if (dateTo == null) {
                        throw Util.unexpectedNull("dateTo", "dateTo", reader)
                    }
                }
                4 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                6 -> {
                    parks = listOfParkDTOAdapter.fromJson(reader)
                    if (parks == null) {
                        throw Util.unexpectedNull("parks", "parks", reader)
                    }
                }
                7 -> {
                    rangerEppId = stringAdapter.fromJson(reader)
                    if (rangerEppId == null) {
                        throw Util.unexpectedNull("rangerEppId", "rangerEppId", reader)
                    }
                }
                8 -> {
                    services = listOfServiceDTOAdapter.fromJson(reader)
                    if (services == null) {
                        throw Util.unexpectedNull("services", "services", reader)
                    }
                }
                9 -> {
                    steps = listOfStepDTOAdapter.fromJson(reader)
                    if (steps == null) {
                        throw Util.unexpectedNull("steps", "steps", reader)
                    }
                }
                10 -> {
                    teamMembers = listOfTeamMemberDTOAdapter.fromJson(reader)
                    if (teamMembers == null) {
                        throw Util.unexpectedNull("teamMembers", "teamMembers", reader)
                    }
                }
                11 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any local still null after the object closes belongs to a key that never appeared. The
        // checks run in options order, so only the first gap is reported: an object holding just
        // "id": 5 fails on "TopId", not on "id".
        if (tropId == null) {
            throw Util.missingProperty("TopId", "TopId", reader)
        }
        if (calendar == null) {
            throw Util.missingProperty("calendar", "calendar", reader)
        }
        if (dateFrom == null) {
            throw Util.missingProperty("dateFrom", "dateFrom", reader)
        }
        if (dateTo == null) {
            throw Util.missingProperty("dateTo", "dateTo", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (parks == null) {
            throw Util.missingProperty("parks", "parks", reader)
        }
        if (rangerEppId == null) {
            throw Util.missingProperty("rangerEppId", "rangerEppId", reader)
        }
        if (services == null) {
            throw Util.missingProperty("services", "services", reader)
        }
        if (steps == null) {
            throw Util.missingProperty("steps", "steps", reader)
        }
        if (teamMembers == null) {
            throw Util.missingProperty("teamMembers", "teamMembers", reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", reader)
        }
        // The arguments are positional, so their order must follow TripSuccess's primary
        // constructor. The smart casts from the null checks above let the non-null values pass
        // straight through.
        return TripMessage.TripSuccess(
            tropId,
            calendar,
            dateFrom,
            dateTo,
            id,
            name,
            parks,
            rangerEppId,
            services,
            steps,
            teamMembers,
            version
        )
    }

    /**
     * A null value is rejected outright; callers that need to write null must use the nullSafe()
     * wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: TripMessage.TripSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are always written in this fixed order, using the same spellings that
        // fromJson accepts, so output from this method reads back through fromJson.
        writer.beginObject()
        writer.name("TopId")
        intAdapter.toJson(writer, value_.topId)
        writer.name("calendar")
        listOfCalendarDTOAdapter.toJson(writer, value_.calendar)
        writer.name("dateFrom")
        stringAdapter.toJson(writer, value_.dateFrom)
        writer.name("dateTo")
        stringAdapter.toJson(writer, value_.dateTo)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("parks")
        listOfParkDTOAdapter.toJson(writer, value_.parks)
        writer.name("rangerEppId")
        stringAdapter.toJson(writer, value_.rangerEppId)
        writer.name("services")
        listOfServiceDTOAdapter.toJson(writer, value_.services)
        writer.name("steps")
        listOfStepDTOAdapter.toJson(writer, value_.steps)
        writer.name("teamMembers")
        listOfTeamMemberDTOAdapter.toJson(writer, value_.teamMembers)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
