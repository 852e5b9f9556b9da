/*
 * Login response is either a success with all-nullable traveller fields and trips, or an error
 * carrying one non-null string.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

sealed class LoginMessage {
    @JsonClass(generateAdapter = true)
    data class LoginSuccess(
        val travellerid: String?,
        val firstname: String?,
        val lastname: String?,
        val email: String?,
        val trips: List<TripDTO>?
    ) : LoginMessage()

    @JsonClass(generateAdapter = true)
    data class LoginError(val value: String) : LoginMessage()
}
