/*
 * Lists transmission channels; degree is a plain constructor parameter, not kept as a property.
 */
package com.melretia.sensamessaging.network

enum class RouteMessageTransmission(degree: Int) {
    WIFI_ONLY(0),
    MOBILE_ONLY(1),
    SAT_ONLY(2),
    WIFI_MOBILE_ONLY(3),
    DEFAULT(4)
}
