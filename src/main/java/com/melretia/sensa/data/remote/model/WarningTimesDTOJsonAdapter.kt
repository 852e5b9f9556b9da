/*
 * Converts WarningTimesDTO to and from a JSON object, using one shared String adapter for all
 * seven fields. Reading matches each key against a fixed options table whose index order drives
 * the when branches. It holds the values in local nullable variables and builds the DTO only after
 * the object closes. A JSON null value or an absent key both fail through Moshi's Util helpers,
 * while unknown keys are skipped. Writing emits all seven keys in a fixed order and rejects a null
 * DTO.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WarningTimesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WarningTimesDTO>() {
  /**
   * Index order here must match the when branches in fromJson: index 0 is
   * timeout_geofencing_parkmanager and index 6 is units, so reordering one without the other puts
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "timeout_geofencing_parkmanager", "timeout_geofencing_traveller",
      "timeout_timefencing_parkmanager", "timeout_timefencing_traveller",
      "timeout_tripviolation_parkmanager", "timeout_tripviolation_traveller",
      "units")

  /**
   * A single String adapter serves every field because all seven are non-null Strings; the field
   * name passed here is used only in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeout_geofencing_parkmanager")

  /**
   * The capacity of 37 equals the length of the built text, 21 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WarningTimesDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): WarningTimesDTO {
    // Each local starts null, so a value still null after the loop means its key never appeared; a
    // repeated key overwrites the earlier value.
    var timeout_geofencing_parkmanager: String? = null
    var timeout_geofencing_traveller: String? = null
    var timeout_timefencing_parkmanager: String? = null
    var timeout_timefencing_traveller: String? = null
    var timeout_tripviolation_parkmanager: String? = null
    var timeout_tripviolation_traveller: String? = null
    var units: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of the next key, or -1 when the key matches none of
      // them.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here through unexpectedNull, an error separate from
        // the missing-key check made after the loop.
        0 -> timeout_geofencing_parkmanager = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeout_geofencing_parkmanager",
            "timeout_geofencing_parkmanager", reader)

        1 -> timeout_geofencing_traveller = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeout_geofencing_traveller",
            "timeout_geofencing_traveller", reader)

        2 -> timeout_timefencing_parkmanager = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeout_timefencing_parkmanager",
            "timeout_timefencing_parkmanager", reader)

        3 -> timeout_timefencing_traveller = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeout_timefencing_traveller",
            "timeout_timefencing_traveller", reader)

        4 -> timeout_tripviolation_parkmanager = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeout_tripviolation_parkmanager",
            "timeout_tripviolation_parkmanager", reader)

        5 -> timeout_tripviolation_traveller = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeout_tripviolation_traveller",
            "timeout_tripviolation_traveller", reader)

        6 -> units = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("units", "units", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, including any nested object or array,
          // keeps the reader aligned for the next hasNext check.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the fields are validated, so the reader has finished
    // the object even when construction then throws.
    reader.endObject()
    // Any field still null here was absent; for example, JSON without a units key reaches this
    // point with units null and throws missingProperty naming units.
    return WarningTimesDTO(
        timeout_geofencing_parkmanager = timeout_geofencing_parkmanager ?:
            throw Util.missingProperty("timeout_geofencing_parkmanager",
            "timeout_geofencing_parkmanager", reader),
        timeout_geofencing_traveller = timeout_geofencing_traveller ?:
            throw Util.missingProperty("timeout_geofencing_traveller",
            "timeout_geofencing_traveller", reader),
        timeout_timefencing_parkmanager = timeout_timefencing_parkmanager ?:
            throw Util.missingProperty("timeout_timefencing_parkmanager",
            "timeout_timefencing_parkmanager", reader),
        timeout_timefencing_traveller = timeout_timefencing_traveller ?:
            throw Util.missingProperty("timeout_timefencing_traveller",
            "timeout_timefencing_traveller", reader),
        timeout_tripviolation_parkmanager = timeout_tripviolation_parkmanager ?:
            throw Util.missingProperty("timeout_tripviolation_parkmanager",
            "timeout_tripviolation_parkmanager", reader),
        timeout_tripviolation_traveller = timeout_tripviolation_traveller ?:
            throw Util.missingProperty("timeout_tripviolation_traveller",
            "timeout_tripviolation_traveller", reader),
        units = units ?: throw Util.missingProperty("units", "units", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WarningTimesDTO?) {
    // Null input is not written as JSON null; callers must wrap the adapter with nullSafe to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, with each name call placed before
    // its value.
    writer.beginObject()
    writer.name("timeout_geofencing_parkmanager")
    stringAdapter.toJson(writer, value_.timeout_geofencing_parkmanager)
    writer.name("timeout_geofencing_traveller")
    stringAdapter.toJson(writer, value_.timeout_geofencing_traveller)
    writer.name("timeout_timefencing_parkmanager")
    stringAdapter.toJson(writer, value_.timeout_timefencing_parkmanager)
    writer.name("timeout_timefencing_traveller")
    stringAdapter.toJson(writer, value_.timeout_timefencing_traveller)
    writer.name("timeout_tripviolation_parkmanager")
    stringAdapter.toJson(writer, value_.timeout_tripviolation_parkmanager)
    writer.name("timeout_tripviolation_traveller")
    stringAdapter.toJson(writer, value_.timeout_tripviolation_traveller)
    writer.name("units")
    stringAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
