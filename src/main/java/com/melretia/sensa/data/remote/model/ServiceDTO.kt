/*
 * Holds one service record decoded from JSON, with coordinates, schedule strings, documents and
 * nested specific details; only geometry may be null or absent.
 */
package com.melretia.sensa.data.remote.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter, which rejects JSON missing any other field.
 */
@JsonClass(generateAdapter = true)
data class ServiceDTO(
    val alternatives: List<Any>,
    val dateFrom: String,
    val dateTo: String,
    val description: String,
    val documents: List<DocumentDTO>,
    val geoloclat: Double,
    val geoloclong: Double,
    val geometry: Geometry?,
    val icon: String,
    val idreservation: Int,
    val idserviceEPP: Int,
    val idservicelocality: Int,
    val name: String,
    val servicelocality: String,
    val specific: SpecificDTO,
    val startHour: String,
    val thematic: Int
)
