/*
 * Rental QR payload that adds the satellite type, id and serial; rental defaults to rented_ plus
 * the epoch millis at construction.
 */
package com.melretia.sensa.data.model.qrcode

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QrCodeRentalScheme(
    user_id: String,
    trip_id: String,
    val sat_type: SatType,
    val sat_id: String,
    val sat_serial: String,
    val rental: String = "rented_${System.currentTimeMillis()}"
) : QrCodeScheme(user_id, trip_id)
