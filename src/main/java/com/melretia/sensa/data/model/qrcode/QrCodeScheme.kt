/*
 * Base QR payload carrying the user and trip identifiers, extended by the rental scheme.
 */
package com.melretia.sensa.data.model.qrcode

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class QrCodeScheme(
    val user_id: String,
    val trip_id: String
)
