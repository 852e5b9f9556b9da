/*
 * Defines the integer codes a message's mty field carries to say what kind it is; as const values
 * they are inlined into callers, so changing one needs those callers rebuilt.
 */
package com.melretia.sensamessaging.format

class MessageType {
    companion object {
        const val SOS = 1
        const val POACHING_OBSERVATION = 2
        const val PARK_VIOLATION = 3
        const val PARK_VIOLATION_SOLVED = 4

        const val RECEIVED_MESSAGE_ACK = 5
        const val READ_MESSAGE_ACK = 6
        const val USER_MESSAGE = 9
        const val CURRENT_GEOLOC = 8
        const val TRAFFIC_INFO = 7
        const val DIARY_MESSAGE = 11
        const val ALERT_ACK = 12
        const val TRAFFIC_INFO_REQUEST = 13
        const val UNSAFE_SITUATION = 14
        const val REQUEST_RESPONSE = 15
        const val FAUNA_SIGHTING = 16
        const val FLORA_SIGHTING = 17
        const val HERITAGE_SIGHTING = 18
        const val SOS_FROM_EPP = 19

        const val TYPE_SOS_READ = 20
        const val TYPE_ALERT = 21
        const val TYPE_ALERT_SOLVED = 22
        const val TYPE_TRAFFIC_INFO = 23
        const val TYPE_SERVICE_AVAILABILITY = 24
        const val TYPE_OPEN_REQUEST = 25

        const val OBSERVATION_CHAT = 33

        const val USER_LOCATE = 34
        const val RENTAL_IRIDIUM = 35
        const val ROUND_TRIP_MESSAGE = 36

        /**
         * Codes are not declared in numeric order, here and at 7 to 9; all are distinct, so check
         * a new code against every value.
         */
        const val RENTAL_ROCKSTAR = 32
    }
}
