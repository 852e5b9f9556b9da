/*
 * Lookup tables that turn numeric message codes into readable labels for the debug message list.
 * The type table maps a name to its type code and is searched by value. The status table maps a
 * transmission code straight to its label.
 */
package com.melretia.sensa.ui.profile.debug

object MessageDebug {

    /**
     * Keyed by name, so finding a name from a code means filtering the values. The codes are not
     * contiguous: for example, no name maps to 10 or to 26 through 31.
     */
    val type = mapOf(
        "SOS" to 1,
        "POACHING_OBSERVATION" to 2,
        "PARK_VIOLATION" to 3,
        "PARK_VIOLATION_SOLVED" to 4,
        "RECEIVED_MESSAGE_ACK" to 5,
        "READ_MESSAGE_ACK" to 6,
        "TRAFFIC_INFO" to 7,
        "CURRENT_GEOLOC" to 8,
        "USER_MESSAGE" to 9,
        "DIARY_MESSAGE" to 11,
        "ALERT_ACK" to 12,
        "TRAFFIC_INFO_REQUEST" to 13,
        "UNSAFE_SITUATION" to 14,
        "REQUEST_RESPONSE" to 15,
        "FAUNA_SIGHTING" to 16,
        "FLORA_SIGHTING" to 17,
        "HERITAGE_SIGHTING" to 18,
        "SOS_FROM_EPP" to 19,
        "TYPE_SOS_READ" to 20,
        "TYPE_ALERT" to 21,
        "TYPE_ALERT_SOLVED" to 22,
        "TYPE_TRAFFIC_INFO" to 23,
        "TYPE_SERVICE_AVAILABILITY" to 24,
        "TYPE_OPEN_REQUEST" to 25,
        "RENTAL_ROCKSTAR" to 32,
        "OBSERVATION_CHAT" to 33,
        "USER_LOCATE" to 34,
        "RENTAL_IRIDIUM" to 35,
        "ROUND_TRIP_MESSAGE" to 36
    )

    /**
     * Keyed by code, so a label is found by direct lookup; the view holder shows any code missing
     * here as an unknown status.
     */
    val status = mapOf(
        -1 to "RECEIVED",
        0 to "WAITING",
        1 to "SENDING",
        3 to "SENT BY WIFI",
        4 to "SENT BY MOBILE",
        5 to "SENT BY SATELLITE",
        6 to "RECEIVED_BY_TRACKER",
        7 to "NOT_ENOUGH_CREDIT",
        8 to "MESSAGE_TOO_LONG",
        8 to "IS_TRANSMITTING_TO_SAT",
        10 to "QUEUED"
    )
}
