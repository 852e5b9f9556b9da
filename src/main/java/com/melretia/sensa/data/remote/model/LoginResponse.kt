/*
 * Holds a login reply: a nullable numeric result and a nullable message.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val result: Int?,
    val message: LoginMessage?,
)
