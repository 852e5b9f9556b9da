/*
 * Models a whole message for Jackson: type code, ids, timestamp, sender, and optional text,
 * geometry and data.
 */
package com.melretia.sensamessaging.format.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.melretia.sensamessaging.format.jackson.EidSerializer
import com.melretia.sensamessaging.format.jackson.MidSerializer

/**
 * Unknown keys are ignored on read; mid and eid are written through MidSerializer and
 * EidSerializer instead of Jackson's default handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageDTO(
    val mty: Int,
    @JsonSerialize(using = MidSerializer::class)
    val mid: Long,
    @JsonSerialize(using = EidSerializer::class)
    val eid: List<String>,
    val tsp: String,
    val sid: String,
    val msg: String?,
    val geo: GeoProperty?,
    val dta: DataProperty?
)
