package com.melretia.sensamessaging.ext

import com.melretia.sensamessaging.format.dto.GeoPointDTO
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.util.getDateFromFormatIso8601
import java.text.ParseException
import java.util.Date

/**
 * Get park id from the sid value
 * @return Park identifier
 */
fun MessageDTO.getParkId(): Int = if (this.sid.contains("_")) {
    // A sid such as "P_12_0" gives 12; "P_x_0", "P_12", or a sid with no underscore gives -1.
    val sids = this.sid.split("_")
    if (sids.size == 3) {
        try {
            sids[1].toInt()
        } catch (e: NumberFormatException) {
            -1
        }
    } else {
        -1
    }
} else {
    -1
}

/**
 * Compute the eid String from the eid list
 * @return String value of Eid
 */
fun MessageDTO.getEid() = this.eid.joinToString()

/**
 * Return if the trap is open
 *
 * @return True if the clo property is 0, false otherwise or if not specified
 */
fun MessageDTO.isOpen() = this.dta?.clo == 0

/**
 * Get the date of the message
 * @return Date specified by the tsp property
 */
@Throws(ParseException::class)
fun MessageDTO.getDate(): Date = getDateFromFormatIso8601(this.tsp)

/**
 * Get the first eid
 * @return Eid
 */
fun MessageDTO.getFirstEid() = this.eid[0]

/**
 * Index 0 is read as longitude and index 1 as latitude; any geo that is not a GeoPointDTO gives
 * 0.0.
 */
fun MessageDTO.getLongitude() = if (this.geo is GeoPointDTO) (this.geo as GeoPointDTO).coordinates[0].toDouble() else 0.0

fun MessageDTO.getLatitude() = if (this.geo is GeoPointDTO) (this.geo as GeoPointDTO).coordinates[1].toDouble() else 0.0

/**
 * A missing dta or ref gives -1.
 */
fun MessageDTO.getDtaRef(): Long = this.dta?.ref ?: -1
