/*
 * Maps stored message records to MessageDTO objects through builders. Each mapper reads shared
 * fields (type, id, send date, sender, position) from a Message, which is either the receiver
 * itself or the receiver's `message` property. It then sets a DataProperty holding ack and sat
 * flags, plus ref or qty where that record type has them. The wrapper mappers throw an Exception
 * when `message` is null. Most mappers also throw NullPointerException when the message has no
 * conversation eid.
 */
package com.melretia.sensamessaging.db.mapper

import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ObservationChat
import com.melretia.sensamessaging.db.model.TeamMessage
import com.melretia.sensamessaging.format.dto.DataPropertyBuilder
import com.melretia.sensamessaging.format.dto.GeoPointBuilder
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.format.dto.MessageDTOBuilder
import com.melretia.sensamessaging.util.convertEidToList
import com.melretia.sensamessaging.util.getDateFormatIso8601

/**
 * Maps a bare Message, which has no text body, so msg stays unset. The flags are ack 0 and sat 1.
 */
fun Message.toMessageDTO() = MessageDTOBuilder().apply {
    this.mty = messageType
    this.mid = autoIncrementId
    // `conversation?.eid!!` throws NullPointerException when either the conversation or its eid is
    // null, so only messages attached to a conversation can be mapped here.
    this.eid = convertEidToList(conversation?.eid!!)
    this.tsp = getDateFormatIso8601(sendDate)
    this.sid = senderId

    this.geo = GeoPointBuilder().apply {
        // The order is longitude first, then latitude. Swapping them would misplace the point.
        coordinates = listOf(longitude, latitude)
    }.build()

    this.dta = DataPropertyBuilder().apply {
        ack = 0
        sat = 1
    }.build()
}.build()

/**
 * Copies the SOS content into msg and sets ack to 1, unlike the bare Message mapping.
 */
fun MessageSos.toMessageDTO(): MessageDTO {
    // Fails fast before any builder work, so the later `msg.` reads never see null.
    val msg = message ?: throw Exception("Message body shouldn't be null")
    return MessageDTOBuilder().apply {
        this.mty = msg.messageType
        this.mid = msg.autoIncrementId
        this.eid = convertEidToList(msg.conversation?.eid!!)
        this.tsp = getDateFormatIso8601(msg.sendDate)
        this.sid = msg.senderId
        this.msg = content

        this.geo = GeoPointBuilder().apply {
            coordinates = listOf(msg.longitude, msg.latitude)
        }.build()

        this.dta = DataPropertyBuilder().apply {
            ack = 1
            sat = 1
        }.build()
    }.build() ?: throw Exception("Message body shouldn't be null")
}

/**
 * Has the same shape as the SOS mapping: the chat content becomes msg and ack is 1.
 */
fun ObservationChat.toMessageDTO(): MessageDTO {
    val msg = message ?: throw Exception("Message body shouldn't be null")
    return MessageDTOBuilder().apply {
        this.mty = msg.messageType
        this.mid = msg.autoIncrementId
        this.eid = convertEidToList(msg.conversation?.eid!!)
        this.tsp = getDateFormatIso8601(msg.sendDate)
        this.sid = msg.senderId
        this.msg = content

        this.geo = GeoPointBuilder().apply {
            coordinates = listOf(msg.longitude, msg.latitude)
        }.build()

        this.dta = DataPropertyBuilder().apply {
            ack = 1
            sat = 1
        }.build()
    }.build() ?: throw Exception("Message body shouldn't be null")
}

/**
 * Takes eid from the record's own customEid instead of the conversation, so an ack maps even when
 * the message has no conversation.
 */
fun MessageAck.toMessageDTO(): MessageDTO {
    val msg = message ?: throw Exception("Message body shouldn't be null")
    return MessageDTOBuilder().apply {
        this.mty = msg.messageType
        this.mid = msg.autoIncrementId
        this.eid = convertEidToList(customEid)
        this.tsp = getDateFormatIso8601(msg.sendDate)
        this.sid = msg.senderId

        this.geo = GeoPointBuilder().apply {
            coordinates = listOf(msg.longitude, msg.latitude)
        }.build()

        this.dta = DataPropertyBuilder().apply {
            ack = 0
            sat = 1
            // The labelled receiver is required because inside DataPropertyBuilder.apply a bare
            // `ref` resolves to the builder's own property. Without the label, the builder's ref
            // would be assigned to itself and the ack's ref would be lost.
            ref = this@toMessageDTO.ref
        }.build()
    }.build() ?: throw Exception("Message body shouldn't be null")
}

/**
 * The observation's description becomes msg, and its quantity travels as qty next to ref in dta.
 */
fun MessageObservation.toMessageDTO(): MessageDTO {
    val msg = message ?: throw Exception("Message body shouldn't be null")
    return MessageDTOBuilder().apply {
        this.mty = msg.messageType
        this.mid = msg.autoIncrementId
        this.eid = convertEidToList(msg.conversation?.eid!!)
        this.tsp = getDateFormatIso8601(msg.sendDate)
        this.sid = msg.senderId
        this.msg = description

        this.geo = GeoPointBuilder().apply {
            coordinates = listOf(msg.longitude, msg.latitude)
        }.build()

        this.dta = DataPropertyBuilder().apply {
            ack = 1
            sat = 1
            ref = this@toMessageDTO.ref
            qty = this@toMessageDTO.quantity
        }.build()
    }.build() ?: throw Exception("Message body shouldn't be null")
}

/**
 * Team messages have the same shape as SOS and chat: content becomes msg and ack is 1.
 */
fun TeamMessage.toMessageDTO(): MessageDTO {
    val msg = message ?: throw Exception("Message body shouldn't be null")
    return MessageDTOBuilder().apply {
        this.mty = msg.messageType
        this.mid = msg.autoIncrementId
        this.eid = convertEidToList(msg.conversation?.eid!!)
        this.tsp = getDateFormatIso8601(msg.sendDate)
        this.sid = msg.senderId
        this.msg = content

        this.geo = GeoPointBuilder().apply {
            coordinates = listOf(msg.longitude, msg.latitude)
        }.build()

        this.dta = DataPropertyBuilder().apply {
            ack = 1
            sat = 1
        }.build()
    }.build() ?: throw Exception("Message body shouldn't be null")
}

/**
 * Traffic messages carry no msg text. They point at their traffic item through ref instead.
 */
fun MessageTraffic.toMessageDTO(): MessageDTO {
    val msg = message ?: throw Exception("Message body shouldn't be null")
    return MessageDTOBuilder().apply {
        this.mty = msg.messageType
        this.mid = msg.autoIncrementId
        this.eid = convertEidToList(msg.conversation?.eid!!)
        this.tsp = getDateFormatIso8601(msg.sendDate)
        this.sid = msg.senderId

        this.geo = GeoPointBuilder().apply {
            coordinates = listOf(msg.longitude, msg.latitude)
        }.build()

        this.dta = DataPropertyBuilder().apply {
            ack = 0
            sat = 1
            // `trafficItem!!` throws NullPointerException when no traffic item is attached.
            ref = trafficItem!!.id
        }.build()
    }.build() ?: throw Exception("Message body shouldn't be null")
}

/**
 * Unlike toMessageDTO, this needs no conversation, because eid comes from senderId. It also leaves
 * dta unset.
 */
fun Message.toRoundTripMessage() = MessageDTOBuilder().apply {
    this.mty = messageType
    this.mid = autoIncrementId
    // the sender's own id serves as the target entity list
    this.eid = convertEidToList(senderId)
    this.tsp = getDateFormatIso8601(sendDate)
    this.sid = senderId

    this.geo = GeoPointBuilder().apply {
        coordinates = listOf(longitude, latitude)
    }.build()
}.build()
