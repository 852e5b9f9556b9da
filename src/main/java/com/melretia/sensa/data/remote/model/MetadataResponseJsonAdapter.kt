/*
 * Converts MetadataResponse to and from JSON with Moshi. Every field is optional: fromJson leaves
 * an absent or null key as null and ignores unknown keys. It hands each Metadata list to a list
 * adapter, which uses whatever adapter Moshi resolves for Metadata. toJson writes all five keys
 * every time, passing null fields to the writer as nulls.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse>() {

    /**
     * Each key's position here matches a numbered branch in fromJson, so reordering the keys would
     * misassign fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alerts",
        "park_id",
        "poaching",
        "traffic",
        "unsafe"
    )


    /**
     * One adapter is shared by alerts, poaching, traffic and unsafe. List<Metadata> is built as a
     * runtime type because generic erasure leaves List::class alone without its element type.
     */
    private val nullableListOfMetadataAdapter: JsonAdapter<List<Metadata>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Metadata::class.java
            ),
            emptySet(), "alerts"
        )


    /**
     * javaObjectType selects the boxed Integer, so a JSON null reads as null rather than failing
     * as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "park_id"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataResponse = reader.run {
        var alerts: List<Metadata>? = null
        var park_id: Int? = null
        var poaching: List<Metadata>? = null
        var traffic: List<Metadata>? = null
        var unsafe: List<Metadata>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    alerts = nullableListOfMetadataAdapter.fromJson(this)
                }
                1 -> {
                    park_id = nullableIntAdapter.fromJson(this)
                }
                2 -> {
                    poaching = nullableListOfMetadataAdapter.fromJson(this)
                }
                3 -> {
                    traffic = nullableListOfMetadataAdapter.fromJson(this)
                }
                4 -> {
                    unsafe = nullableListOfMetadataAdapter.fromJson(this)
                }
            }
        }
        endObject()
        // Nothing is validated here, so an empty object {} yields a response whose five fields are
        // all null.
        return@run MetadataResponse(
            alerts = alerts,
            park_id = park_id,
            poaching = poaching,
            traffic = traffic,
            unsafe = unsafe
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetadataResponse?) {
        // A null value is refused, so callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("alerts")
            nullableListOfMetadataAdapter.toJson(writer, value_.alerts)
            name("park_id")
            nullableIntAdapter.toJson(writer, value_.park_id)
            name("poaching")
            nullableListOfMetadataAdapter.toJson(writer, value_.poaching)
            name("traffic")
            nullableListOfMetadataAdapter.toJson(writer, value_.traffic)
            name("unsafe")
            nullableListOfMetadataAdapter.toJson(writer, value_.unsafe)
            endObject()
        }
    }
}
