/*
 * Holds a message's payload as four string fields and two integer fields.
 */
package com.melretia.sensamessaging.api.model.seca

class SecaMessageContent(
    val eid: String,
    val mid: Int,
    val msg: String,
    val mty: Int,
    val sid: String,
    val tsp: String
)
