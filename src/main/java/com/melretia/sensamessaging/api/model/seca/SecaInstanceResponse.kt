/*
 * Holds activation and block flags, two identifiers, and first and last usage timestamps.
 */
package com.melretia.sensamessaging.api.model.seca

class SecaInstanceResponse(
    val activated: Boolean,
    val blocked: Boolean,
    val guid: String,
    val id: Int,
    val initialUsageTimestamp: String,
    val lastUsageTimestamp: String
)
