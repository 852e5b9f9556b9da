/*
 * Streams TouristInfoWS to and from JSON. fromJson matches each key against the options table,
 * reads values through a string adapter and a list adapter built once from the Moshi instance, and
 * constructs the object only after the closing brace. toJson writes both keys in fixed order
 * through the same adapters.
 */
package com.melretia.sensamessaging.api.model.seca

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TouristInfoWSJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TouristInfoWS>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is parkid_id, 1 is tourists.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkid_id", "tourists")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "parkId")

  private val listOfTouristWSAdapter: JsonAdapter<List<TouristWS>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TouristWS::class.java), emptySet(),
      "tourists")

  /**
   * Capacity 35 is exactly 21 for the prefix, 13 for the class name, and 1 for the closing paren.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TouristInfoWS").append(')') }

  override fun fromJson(reader: JsonReader): TouristInfoWS {
    var parkId: String? = null
    var tourists: List<TouristWS>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here; a repeated key simply overwrites the earlier value.
        0 -> parkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkId",
            "parkid_id", reader)
        1 -> tourists = listOfTouristWSAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourists",
            "tourists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TouristInfoWS(
        parkId = parkId ?: throw Util.missingProperty("parkId", "parkid_id", reader),
        tourists = tourists ?: throw Util.missingProperty("tourists", "tourists", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TouristInfoWS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkid_id")
    stringAdapter.toJson(writer, value_.parkId)
    writer.name("tourists")
    listOfTouristWSAdapter.toJson(writer, value_.tourists)
    writer.endObject()
  }
}
