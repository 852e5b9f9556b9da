/*
 * Converts GeometryFeature to and from a JSON object by passing each field to an adapter that the
 * Moshi instance supplies at construction. Reading gathers fields into local variables in whatever
 * order the object lists them, skipping unknown keys. It builds the feature only after the object
 * closes. Writing emits all four names in a fixed order. Only type must be present and non-null;
 * the other three may be absent or null.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_PARAMETER")
public class GeometryFeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeometryFeature>() {
    /**
     * selectName returns this index order, and the branches in fromJson match it: 0 geometry, 1
     * geometry_name, 2 id, 3 type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geometry",
            "geometry_name", "id", "type")

    private val nullableGeometryAdapter: JsonAdapter<Geometry?> =
        moshi.adapter(Geometry::class.java, emptySet(), "geometry")

    /**
     * Shared by geometry_name and id, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "geometry_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("GeometryFeature").append(')') }

    public override fun fromJson(reader: JsonReader): GeometryFeature {
        var geometry: Geometry? = null
        var geometry_name: String? = null
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> geometry = nullableGeometryAdapter.fromJson(reader)
                1 -> geometry_name = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for type fails here, whereas a missing type key fails
                // later, at construction.
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeometryFeature(
            geometry = geometry,
            geometry_name = geometry_name,
            id = id,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Every field name is written, but whether a null value keeps its name depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: GeometryFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("geometry_name")
        nullableStringAdapter.toJson(writer, value_.geometry_name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
