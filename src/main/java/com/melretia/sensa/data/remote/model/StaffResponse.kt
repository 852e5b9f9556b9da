/*
 * Holds an optional Int total and an optional list of Staffs.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaffResponse(
    val total : Int?, 
    val items : List<Staffs>?
)
