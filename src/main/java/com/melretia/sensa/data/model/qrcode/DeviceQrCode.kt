/*
 * Device details read from a QR code; the satellite type is GO when the name contains iridium, in
 * any case, and R7 otherwise.
 */
package com.melretia.sensa.data.model.qrcode

data class DeviceQrCode(
    val ID: String,
    val NAME: String,
    val SERIAL: String
) {
    fun isRockstar() = NAME.lowercase().contains("rockstar")
    fun isIridium() = NAME.lowercase().contains("iridium")
    fun getSatType() = if (isIridium()) SatType.GO else SatType.R7
}
