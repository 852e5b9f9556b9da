/*
 * Holds a message's optional data part for Jackson; all fields except ack and sat are nullable.
 */
package com.melretia.sensamessaging.format.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped on read; ssid and imei map to upper-case JSON keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DataProperty(
    val ack: Int,
    val sat: Int,
    val ref: Long?,
    val clo: Int?,
    val rad: Double?,
    val qty: Int?,
    @JsonProperty("SSID")
    val ssid: String?,
    @JsonProperty("IMEI")
    val imei: String?,
    val tra: String?,
    val properties: TrafficProperty?
)
