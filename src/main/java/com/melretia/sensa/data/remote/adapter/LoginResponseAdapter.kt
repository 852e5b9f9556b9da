/*
 * Lets Moshi turn a login response into a LoginMessage: an object is parsed as LoginSuccess by the
 * delegate, and any other token is read as a string and wrapped in LoginError.
 */
package com.melretia.sensa.data.remote.adapter

import com.melretia.sensa.data.remote.model.LoginMessage
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class LoginResponseAdapter {
    // An object body is a success payload; a bare string is an error message.
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<LoginMessage.LoginSuccess>): LoginMessage? {
        return if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            delegate.fromJson(jsonReader)
        } else {
            // nextString also accepts a number but throws on null, arrays or booleans, so those
            // bodies fail instead of becoming a LoginError.
            LoginMessage.LoginError(jsonReader.nextString())
        }
    }

    @ToJson
    fun toJson(value: LoginMessage): String {
        // Writing a LoginMessage always throws, so only parsing works.
        throw UnsupportedOperationException()
    }
}
