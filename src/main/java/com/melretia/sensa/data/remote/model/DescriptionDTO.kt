package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * All six keys must be present and non-null; icnodesc holds untyped JSON values.
 */
@JsonClass(generateAdapter = true)
data class DescriptionDTO(
    val description: String,
    val file: String,
    val icnodesc: List<Any>,
    val nofirst: Boolean,
    val order: Int,
    val typefile: String
)
