package com.melretia.sensamessaging.helper

/**
 * Classifies a numeric message type. The categories share no codes, so at most one of these checks
 * is true for any value.
 */
class MessageTypeHelper(val messageType: Int) {
    fun isObservation(): Boolean {
        return when (messageType) {
            2,
            14,
            16,
            17,
            18 -> true
            else -> false
        }
    }

    fun isSos(): Boolean {
        return when (messageType) {
            1,
            19 -> true
            else -> false
        }
    }

    fun isAck(): Boolean {
        return when (messageType) {
            5,
            6 -> true
            else -> false
        }
    }

    fun isTeamChat(): Boolean {
        return messageType == 9
    }

    fun isObservationChat(): Boolean {
        return messageType == 33
    }

    fun isTraffic(): Boolean {
        return messageType == 7
    }
}
