/*
 * Pairs a numeric id and received-at timestamp string with one message's content.
 */
package com.melretia.sensamessaging.api.model.seca

class SecaMessage(
    val id: Int,
    val receivedAt: String,
    val content: SecaMessageContent
)
