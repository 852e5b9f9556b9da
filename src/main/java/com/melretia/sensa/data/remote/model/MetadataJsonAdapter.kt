/*
 * Converts Metadata to and from a JSON object with Moshi, using six keys. fromJson reads the keys
 * in any order into locals and skips unknown ones. It builds Metadata only after the object
 * closes. description may be null or absent, but the other five keys must be present and non-null
 * or an error is thrown. toJson writes all six keys in a fixed order and refuses a null value.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {

    /**
     * Each key's position in this list is the index selectName returns, so the numbered branches
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "id",
        "ref",
        "name",
        "imageUrl",
        "category"
    )


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )


    /**
     * One adapter is shared by id, name, imageUrl and category, and fromJson rejects a JSON null
     * it returns.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )


    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "ref"
    )

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Metadata").append(')')
    }

    override fun fromJson(reader: JsonReader): Metadata = reader.run {
        // Each local starts as null so that, after the loop, a key that never appeared can be told
        // apart from one that was read.
        var description: String? = null
        var id: String? = null
        var ref: Long? = null
        var name: String? = null
        var imageUrl: String? = null
        var category: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(this)
                1 -> {
                    // An explicit JSON null for a required key fails here, separately from the
                    // missing-key check made after the loop.
                    id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "id", "id", this
                    )
                }
                2 -> {
                    ref = longAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "ref", "ref", this
                    )
                }
                3 -> {
                    name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "name", "name", this
                    )
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "imageUrl", "imageUrl", this
                    )
                }
                5 -> {
                    category = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "category", "category", this
                    )
                }
            }
        }
        endObject()
        // If a key repeats, the last value read wins. Required keys are checked in this order, so
        // {"id":"a"} fails on ref before name is checked.
        return@run Metadata(
            description = description,
            id = id ?: throw Util.missingProperty("id", "id", this),
            ref = ref ?: throw Util.missingProperty("ref", "ref", this),
            name = name ?: throw Util.missingProperty("name", "name", this),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", this),
            category = category ?: throw Util.missingProperty("category", "category", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        // A null value is refused, so callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("description")
            nullableStringAdapter.toJson(writer, value_.description)
            name("id")
            stringAdapter.toJson(writer, value_.id)
            name("ref")
            longAdapter.toJson(writer, value_.ref)
            name("name")
            stringAdapter.toJson(writer, value_.name)
            name("imageUrl")
            stringAdapter.toJson(writer, value_.imageUrl)
            name("category")
            stringAdapter.toJson(writer, value_.category)
            endObject()
        }
    }
}
