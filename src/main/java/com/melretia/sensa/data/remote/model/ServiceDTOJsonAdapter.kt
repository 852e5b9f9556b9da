/*
 * Converts ServiceDTO to and from JSON objects with Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per value type from the given Moshi. fromJson matches
 * each key against the options table by index and keeps each value in a nullable local. Once the
 * object closes, it builds the DTO and fails on any property that is missing or null, except
 * geometry. toJson writes all seventeen properties in the options table's order, using the same
 * delegates.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDTO>() {
  /**
   * selectName returns a key's position in this list, so the order must stay in step with the
   * numbered branches in fromJson; for example, "geometry" is index 7 and lands in branch 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alternatives", "dateFrom",
      "dateTo", "description", "documents", "geoloclat", "geoloclong", "geometry", "icon",
      "idreservation", "idserviceEPP", "idservicelocality", "name", "servicelocality", "specific",
      "startHour", "thematic")

  /**
   * The elements of alternatives are typed as Any, so Moshi decodes them into generic values such
   * as maps, lists, strings, numbers and booleans.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "alternatives")

  /**
   * One String adapter serves dateFrom, dateTo, description, icon, name, servicelocality and
   * startHour; the "dateFrom" label only names the first use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateFrom")

  private val listOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDTO::class.java),
      emptySet(), "documents")

  /**
   * Shared by geoloclat and geoloclong.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "geoloclat")

  /**
   * Only geometry gets a nullable delegate, matching its nullable ServiceDTO property.
   */
  private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  /**
   * Shared by idreservation, idserviceEPP, idservicelocality and thematic.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "idreservation")

  private val specificDTOAdapter: JsonAdapter<SpecificDTO> = moshi.adapter(SpecificDTO::class.java,
      emptySet(), "specific")

  /**
   * Produces "GeneratedJsonAdapter(ServiceDTO)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ServiceDTO").append(')') }

  override fun fromJson(reader: JsonReader): ServiceDTO {
    // Each local stays null until its key is read, so after the loop null means the key never
    // appeared. If a key repeats, the later value overwrites the earlier one.
    var alternatives: List<Any>? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    var description: String? = null
    var documents: List<DocumentDTO>? = null
    var geoloclat: Double? = null
    var geoloclong: Double? = null
    var geometry: Geometry? = null
    var icon: String? = null
    var idreservation: Int? = null
    var idserviceEPP: Int? = null
    var idservicelocality: Int? = null
    var name: String? = null
    var servicelocality: String? = null
    var specific: SpecificDTO? = null
    var startHour: String? = null
    var thematic: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key but geometry throws unexpectedNull at once, before the
      // rest of the object is read.
      when (reader.selectName(options)) {
        0 -> alternatives = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternatives", "alternatives", reader)
        1 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom",
            "dateFrom", reader)
        2 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "dateTo",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> documents = listOfDocumentDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documents", "documents", reader)
        5 -> geoloclat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoloclat",
            "geoloclat", reader)
        6 -> geoloclong = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoloclong",
            "geoloclong", reader)
        // A JSON null is stored as is, and a missing key leaves null too, so geometry can't fail
        // here.
        7 -> geometry = nullableGeometryAdapter.fromJson(reader)
        8 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        9 -> idreservation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idreservation",
            "idreservation", reader)
        10 -> idserviceEPP = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idserviceEPP",
            "idserviceEPP", reader)
        11 -> idservicelocality = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idservicelocality", "idservicelocality", reader)
        12 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        13 -> servicelocality =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servicelocality",
            "servicelocality", reader)
        14 -> specific = specificDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("specific", "specific", reader)
        15 -> startHour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startHour",
            "startHour", reader)
        16 -> thematic = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thematic",
            "thematic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before validation means missingProperty errors are raised only after the
    // reader has passed the whole object.
    reader.endObject()
    // Every required local is checked here in turn. For example, a JSON object without "icon"
    // fails on icon, naming it in the error, while a missing "geometry" just gives a null
    // geometry.
    return ServiceDTO(
        alternatives = alternatives ?: throw Util.missingProperty("alternatives",
            "alternatives", reader),
        dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "dateFrom", reader),
        dateTo = dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        documents = documents ?: throw Util.missingProperty("documents", "documents", reader),
        geoloclat = geoloclat ?: throw Util.missingProperty("geoloclat", "geoloclat", reader),
        geoloclong = geoloclong ?: throw Util.missingProperty("geoloclong", "geoloclong", reader),
        geometry = geometry,
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        idreservation = idreservation ?: throw Util.missingProperty("idreservation",
            "idreservation", reader),
        idserviceEPP = idserviceEPP ?: throw Util.missingProperty("idserviceEPP", "idserviceEPP",
            reader),
        idservicelocality = idservicelocality ?: throw Util.missingProperty("idservicelocality",
            "idservicelocality", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        servicelocality = servicelocality ?: throw Util.missingProperty("servicelocality",
            "servicelocality", reader),
        specific = specific ?: throw Util.missingProperty("specific", "specific", reader),
        startHour = startHour ?: throw Util.missingProperty("startHour", "startHour", reader),
        thematic = thematic ?: throw Util.missingProperty("thematic", "thematic", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceDTO?) {
    // A null value is rejected rather than written as JSON null; nullSafe() wraps this adapter so
    // that null is handled before this method is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, even geometry when its value is null; the nullable delegate
    // decides how that null is emitted.
    writer.beginObject()
    writer.name("alternatives")
    listOfAnyAdapter.toJson(writer, value_.alternatives)
    writer.name("dateFrom")
    stringAdapter.toJson(writer, value_.dateFrom)
    writer.name("dateTo")
    stringAdapter.toJson(writer, value_.dateTo)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("documents")
    listOfDocumentDTOAdapter.toJson(writer, value_.documents)
    writer.name("geoloclat")
    doubleAdapter.toJson(writer, value_.geoloclat)
    writer.name("geoloclong")
    doubleAdapter.toJson(writer, value_.geoloclong)
    writer.name("geometry")
    nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("idreservation")
    intAdapter.toJson(writer, value_.idreservation)
    writer.name("idserviceEPP")
    intAdapter.toJson(writer, value_.idserviceEPP)
    writer.name("idservicelocality")
    intAdapter.toJson(writer, value_.idservicelocality)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("servicelocality")
    stringAdapter.toJson(writer, value_.servicelocality)
    writer.name("specific")
    specificDTOAdapter.toJson(writer, value_.specific)
    writer.name("startHour")
    stringAdapter.toJson(writer, value_.startHour)
    writer.name("thematic")
    intAdapter.toJson(writer, value_.thematic)
    writer.endObject()
  }
}
