package com.melretia.sensa.data.model

/**
 * The logged-in traveller as the login answer gives it; etpId is the ETP traveller id.
 */
data class User(
    val etpId: String,
    val firstName: String,
    val lastName: String,
    val email: String
)
