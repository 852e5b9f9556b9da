/*
 * Lets Moshi turn a trip response into a TripMessage: an object is parsed as TripSuccess by the
 * delegate, and any other token is read as a string and wrapped in TripError.
 */
package com.melretia.sensa.data.remote.adapter

import com.melretia.sensa.data.remote.model.TripMessage
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class TripResponseAdapter {
    // An object body is a success payload; a bare string is an error message.
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<TripMessage.TripSuccess>): TripMessage? {
        return if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            delegate.fromJson(jsonReader)
        } else {
            // nextString also accepts a number but throws on null, arrays or booleans, so those
            // bodies fail instead of becoming a TripError.
            TripMessage.TripError(jsonReader.nextString())
        }
    }

    @ToJson
    fun toJson(value: TripMessage): String {
        // Writing a TripMessage always throws, so only parsing works.
        throw UnsupportedOperationException()
    }
}
