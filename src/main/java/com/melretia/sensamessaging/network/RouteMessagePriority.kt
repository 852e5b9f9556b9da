/*
 * Orders routing priority by degree, from HIGHEST at 0 down to VERY_LOW at 4.
 */
package com.melretia.sensamessaging.network

enum class RouteMessagePriority(val degree: Int) {
    HIGHEST(0),
    HIGH(1),
    AVERAGE(2),
    LOW(3),
    VERY_LOW(4)
}
