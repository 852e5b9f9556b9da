package com.melretia.sensamessaging.network

/**
 * priority and transmissionType are declared in the body, so equals and hashCode compare only
 * messageId and messageType.
 */
data class RouteMessage(val messageId: String, val messageType: Int) {
    lateinit var priority: RouteMessagePriority
    lateinit var transmissionType: RouteMessageTransmission

    init {
        assignPriority()
    }

    /**
     * A type with no branch here, such as 10 or 19, leaves both properties unset. Reading either
     * one then throws UninitializedPropertyAccessException.
     */
    private fun assignPriority() {
        when (messageType) {
            1 -> {
                priority = RouteMessagePriority.HIGHEST
                transmissionType = RouteMessageTransmission.DEFAULT
            }
            2,
            3,
            4,
            5,
            6,
            12,
            14 -> {
                priority = RouteMessagePriority.HIGH
                transmissionType = RouteMessageTransmission.DEFAULT
            }
            7,
            8,
            9,
            33,
            34 -> {
                priority = RouteMessagePriority.AVERAGE
                transmissionType = RouteMessageTransmission.DEFAULT
            }
            15 -> {
                priority = RouteMessagePriority.AVERAGE
                transmissionType = RouteMessageTransmission.WIFI_MOBILE_ONLY
            }
            16,
            17,
            18 -> {
                priority = RouteMessagePriority.VERY_LOW
                transmissionType = RouteMessageTransmission.WIFI_MOBILE_ONLY
            }
        }
    }
}
