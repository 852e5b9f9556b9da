/*
 * Jackson-mapped traffic entry. The JSON key type_id fills typeId, geometry may be null, and
 * unknown keys are skipped when reading.
 */
package com.melretia.sensamessaging.format.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrafficProperty(@JsonProperty("type_id") val typeId: Long, val geometry: GeoPointDTO?)
