/*
 * Holds one team member's client id, email, first name and last name as non-null strings, readable
 * only through the getter methods below.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamMemberDTO(
    private val clientid: String,
    private val email: String,
    private val firstname: String,
    private val lastname: String
) {
    fun getClientid(): String { return clientid }
    fun getEmail(): String { return email }
    fun getFirstname(): String { return firstname }
    fun getLastname(): String { return lastname }
}
