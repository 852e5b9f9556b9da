/*
 * Converts GeometryResponse to and from JSON, handing each element of the features array to the
 * GeometryFeature adapter that Moshi resolves for the list type. fromJson reads keys in any order
 * and skips unknown ones. It constructs the response only after the closing brace, so a missing
 * required key is reported then rather than while reading. features and type are required and
 * non-null; totalFeatures may be absent or null.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_PARAMETER")
public class GeometryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeometryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features",
            "totalFeatures", "type")

    /**
     * Built from a parameterized List<GeometryFeature> type, so Moshi supplies a list adapter
     * whose elements go through the feature adapter. An empty array yields an empty list, which
     * passes the null check.
     */
    private val listOfGeometryFeatureAdapter: JsonAdapter<List<GeometryFeature>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GeometryFeature::class.java),
        emptySet(), "features")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts a JSON null; the primitive
     * int adapter would not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalFeatures")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GeometryResponse").append(')') }

    public override fun fromJson(reader: JsonReader): GeometryResponse {
        var features: List<GeometryFeature>? = null
        var totalFeatures: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for features throws here; an absent features key throws
                // missingProperty at construction instead.
                0 -> features = listOfGeometryFeatureAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("features", "features", reader)
                1 -> totalFeatures = nullableIntAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeometryResponse(
            features = features ?: throw Util.missingProperty("features", "features", reader),
            totalFeatures = totalFeatures,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GeometryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        listOfGeometryFeatureAdapter.toJson(writer, value_.features)
        writer.name("totalFeatures")
        nullableIntAdapter.toJson(writer, value_.totalFeatures)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
