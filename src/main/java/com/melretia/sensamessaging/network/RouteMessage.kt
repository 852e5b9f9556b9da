/*
 * Wraps a message id and type code and, on construction, derives a routing priority and an allowed
 * transmission channel from the type.
 */
package com.melretia.sensamessaging.network

import com.melretia.sensamessaging.format.MessageType

data class RouteMessage(val messageId: String, val messageType: Int) {
    /**
     * Set only by assignPriority; for a type code not listed there, both stay uninitialised and
     * reading them throws UninitializedPropertyAccessException. They are declared in the body, so
     * they take no part in equals or hashCode, and copy recomputes them through init.
     */
    lateinit var priority: RouteMessagePriority
    lateinit var transmissionType: RouteMessageTransmission

    init {
        assignPriority()
    }

    private fun assignPriority() {
        // For example, SOS gets HIGHEST with DEFAULT transmission, while FAUNA_SIGHTING gets
        // VERY_LOW restricted to WIFI_MOBILE_ONLY.
        when (messageType) {
            MessageType.SOS -> {
                priority = RouteMessagePriority.HIGHEST
                transmissionType = RouteMessageTransmission.DEFAULT
            }
            MessageType.POACHING_OBSERVATION,
            MessageType.PARK_VIOLATION,
            MessageType.PARK_VIOLATION_SOLVED,
            MessageType.RECEIVED_MESSAGE_ACK,
            MessageType.READ_MESSAGE_ACK,
            MessageType.ALERT_ACK,
            MessageType.UNSAFE_SITUATION -> {
                priority = RouteMessagePriority.HIGH
                transmissionType = RouteMessageTransmission.DEFAULT
            }
            MessageType.TRAFFIC_INFO,
            MessageType.CURRENT_GEOLOC,
            MessageType.USER_MESSAGE,
            MessageType.OBSERVATION_CHAT,
            MessageType.USER_LOCATE -> {
                priority = RouteMessagePriority.AVERAGE
                transmissionType = RouteMessageTransmission.DEFAULT
            }
            // REQUEST_RESPONSE shares AVERAGE priority with the chat types but is limited to
            // WIFI_MOBILE_ONLY.
            MessageType.REQUEST_RESPONSE -> {
                priority = RouteMessagePriority.AVERAGE
                transmissionType = RouteMessageTransmission.WIFI_MOBILE_ONLY
            }
            MessageType.FAUNA_SIGHTING,
            MessageType.FLORA_SIGHTING,
            MessageType.HERITAGE_SIGHTING -> {
                priority = RouteMessagePriority.VERY_LOW
                transmissionType = RouteMessageTransmission.WIFI_MOBILE_ONLY
            }
        }
    }
}
