package com.melretia.rockstar.model

import com.squareup.moshi.JsonClass

/**
 * Answer of the tracker service's CreateContact: the login and password the tracker is activated
 * with. Read by ContactResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ContactResponse(
    val status: Int,
    val login: String,
    val password: String
)
