/*
 * Integer codes for message delivery states; values don't follow declaration order, and RECEIVED
 * is the only negative code.
 */
package com.melretia.sensamessaging

object MessageStatus {
    const val SENDING = 1
    const val MOBILE = 4
    const val WIFI = 3
    const val SATELLITE = 5
    const val RECEIVED = -1
    const val WAITING = 0
    const val RECEIVED_BY_TRACKER = 6
    const val NOT_ENOUGH_CREDIT = 7
    const val MESSAGE_TOO_LONG = 8
    const val IS_TRANSMITTING_TO_SAT = 9
    const val QUEUED = 10
}
