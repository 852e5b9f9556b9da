/*
 * Builds the round-trip message: a MessageDTO of type ROUND_TRIP_MESSAGE stamped with the current
 * time, whose sid and eid both come from senderId.
 */
package com.melretia.sensamessaging.format.builder

import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.format.dto.GeoPointBuilder
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.format.dto.MessageDTOBuilder
import com.melretia.sensamessaging.util.convertEidToList
import com.melretia.sensamessaging.util.getDateFormatIso8601
import java.util.Date

class RoundTripMessageBuilder {

    /**
     * Set before build(), since both sid and eid are derived from it.
     */
    var senderId = ""

    fun build(): MessageDTO {
        return MessageDTOBuilder().apply {
            mty = MessageType.ROUND_TRIP_MESSAGE
            mid = 0L
            eid = convertEidToList(senderId)
            tsp = getDateFormatIso8601(Date())
            sid = senderId
            // A fixed point at 0.0, 0.0, so geo is never null for this message.
            geo = GeoPointBuilder().apply {
                coordinates = listOf(0.0,0.0)
            }.build()
        }.build()
    }

}
