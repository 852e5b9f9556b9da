/*
 * Top-level DSL entry point: it runs init on a fresh MessageDTOBuilder and returns the built
 * result.
 */
@file:JvmName("MessageDTOKt")

package com.melretia.sensamessaging.format.dto

fun messageDTO(init: MessageDTOBuilder.() -> Unit): MessageDTO {
    val builder = MessageDTOBuilder()
    builder.init()
    return builder.build()
}
