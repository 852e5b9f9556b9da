/*
 * Holds a named traffic result: feature list, issue count, park id and type.
 */
package com.melretia.sensa.data.remote.model

data class TrafficResponse (
    val features: List<Feature>,
    val name: String,
    val number_of_traffic_issues: Int,
    val park_id: Int,
    val type: String
)
