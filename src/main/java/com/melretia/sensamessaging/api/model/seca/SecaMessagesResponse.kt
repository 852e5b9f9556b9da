/*
 * Holds a list of messages together with a separate integer total.
 */
package com.melretia.sensamessaging.api.model.seca

class SecaMessagesResponse(
    val items: List<SecaMessage>,
    val total: Int
)
