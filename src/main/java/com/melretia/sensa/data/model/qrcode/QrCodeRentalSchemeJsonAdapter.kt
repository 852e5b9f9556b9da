/*
 * Moshi adapter that reads and writes QrCodeRentalScheme as a flat JSON object with six snake_case
 * keys. fromJson collects fields by option index and fails on explicit nulls or missing required
 * keys. It also tracks in a bitmask whether rental appeared: if it did, the plain constructor
 * runs, and if not, a reflected Kotlin default-argument constructor fills rental. toJson emits all
 * six keys in a fixed order.
 */
package com.melretia.sensa.data.model.qrcode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QrCodeRentalSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeRentalScheme>() {

    /**
     * Caches the default-argument constructor, and volatile makes it visible to other threads once
     * set. Threads that race here may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QrCodeRentalScheme>? = null

    /**
     * The name order fixes the indices that selectName returns, and the when branches 0 to 5
     * depend on them, so reordering here means reordering there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id", "trip_id",
            "sat_type", "sat_id", "sat_serial",
            "rental"
    )

    /**
     * Shared by all five String fields; it can return null, so each use checks for null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "user_id")

    private val satTypeAdapter: JsonAdapter<SatType> = moshi.adapter(
        SatType::class.java, emptySet(), "sat_type")

    override fun fromJson(reader: JsonReader): QrCodeRentalScheme {
        var user_id: String? = null
        var trip_id: String? = null
        var sat_type: SatType? = null
        var sat_id: String? = null
        var sat_serial: String? = null
        var rental: String? = null
        // A set bit i means constructor parameter i takes its default; -1 sets every bit, and only
        // rental (index 5, bit 32) has a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user_id", "user_id", reader)
                1 -> trip_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trip_id", "trip_id", reader)
                2 -> sat_type = satTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sat_type", "sat_type", reader)
                3 -> sat_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sat_id", "sat_id", reader)
                4 -> sat_serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sat_serial", "sat_serial", reader)
                5 -> {
                    rental = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rental", "rental", reader)
                    // Clearing bit 5 marks rental as supplied: -1 and 32.inv() gives -33.
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -33 means rental was read, so every value is present and the ordinary constructor runs
        // without reflection.
        if (mask0 == -33) {
            return QrCodeRentalScheme(
                user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
                trip_id = trip_id ?: throw Util.missingProperty("trip_id", "trip_id", reader),
                sat_type = sat_type ?: throw Util.missingProperty("sat_type", "sat_type", reader),
                sat_id = sat_id ?: throw Util.missingProperty("sat_id", "sat_id", reader),
                sat_serial = sat_serial ?: throw Util.missingProperty("sat_serial", "sat_serial", reader),
                rental = rental!!
            )
        } else {
            // Reached only when rental was absent. The synthetic constructor takes the six
            // parameters, the mask and a marker; with bit 5 still set it computes rental itself,
            // as rented_ followed by the current millis.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QrCodeRentalScheme> = this.constructorRef ?:
            QrCodeRentalScheme::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    SatType::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // rental is null here; the constructor ignores that slot because its mask bit is set.
            return localConstructor.newInstance(
                user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
                trip_id ?: throw Util.missingProperty("trip_id", "trip_id", reader),
                sat_type ?: throw Util.missingProperty("sat_type", "sat_type", reader),
                sat_id ?: throw Util.missingProperty("sat_id", "sat_id", reader),
                sat_serial ?: throw Util.missingProperty("sat_serial", "sat_serial", reader),
                rental,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writing rental out keeps its timestamp, so reading this JSON back does not produce a new
     * one.
     */
    override fun toJson(writer: JsonWriter, value: QrCodeRentalScheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.user_id)
        writer.name("trip_id")
        stringAdapter.toJson(writer, value.trip_id)
        writer.name("sat_type")
        satTypeAdapter.toJson(writer, value.sat_type)
        writer.name("sat_id")
        stringAdapter.toJson(writer, value.sat_id)
        writer.name("sat_serial")
        stringAdapter.toJson(writer, value.sat_serial)
        writer.name("rental")
        stringAdapter.toJson(writer, value.rental)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("QrCodeRentalScheme")
            append(')')
        }
    }
}
