/*
 * Wraps an integer message type code and tells which category it belongs to by comparing it with
 * MessageType constants. Each check is a plain comparison with no state, so one instance can be
 * asked any number of times.
 */
package com.melretia.sensamessaging.helper

import com.melretia.sensamessaging.format.MessageType

/**
 * A code outside every listed group makes all six checks return false.
 */
class MessageTypeHelper(val messageType: Int) {
    fun isObservation(): Boolean {
        return when (messageType) {
            MessageType.POACHING_OBSERVATION,
            MessageType.UNSAFE_SITUATION,
            MessageType.FAUNA_SIGHTING,
            MessageType.FLORA_SIGHTING,
            MessageType.HERITAGE_SIGHTING -> true
            else -> false
        }
    }

    fun isSos(): Boolean {
        return when (messageType) {
            MessageType.SOS,
            MessageType.SOS_FROM_EPP -> true
            else -> false
        }
    }

    fun isAck(): Boolean {
        return when (messageType) {
            MessageType.RECEIVED_MESSAGE_ACK,
            MessageType.READ_MESSAGE_ACK -> true
            else -> false
        }
    }

    fun isTeamChat(): Boolean {
        return messageType == MessageType.USER_MESSAGE
    }

    fun isObservationChat(): Boolean {
        return messageType == MessageType.OBSERVATION_CHAT
    }

    fun isTraffic(): Boolean {
        return messageType == MessageType.TRAFFIC_INFO
    }
}
