/*
 * Plain holder for a description, numeric id, issued string and type id.
 */
package com.melretia.sensa.data.remote.model

data class Properties(
    val description: String,
    val id: Long,
    val issued: String,
    val type_id: Int
)
