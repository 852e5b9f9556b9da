/*
 * Converts between byte arrays and hex text. Encoding writes two digits per byte, high nibble
 * first, and decoding parses each two-character pair back into one byte.
 */
package com.melretia.qrcodescanner.utils

class HexUtils {

    companion object {

        private val DIGITS_LOWER = "0123456789abcdef".toCharArray()
        private val DIGITS_UPPER = "0123456789ABCDEF".toCharArray()

        fun encodeHexString(data: ByteArray, lowerCase: Boolean): String {
            val toDigits = if (lowerCase) DIGITS_LOWER else DIGITS_UPPER
            return String(encodeHex(data, toDigits))
        }

        private fun encodeHex(data: ByteArray, toDigits: CharArray): CharArray {
            val l = data.size
            val out = CharArray(l shl 1)
            // two characters form the hex value.
            var j = 0
            var i = 0
            while (i < l) {
                // The mask is applied before the shift because both infix calls have equal
                // precedence and run left to right. For byte 0xA7 the int is 0xFFFFFFA7, which
                // masks to 0xA0 and shifts to 0xA, and the next line masks it to 7, giving "a7".
                out[j++] = toDigits[0xF0 and data[i].toInt() ushr 4]
                out[j++] = toDigits[0x0F and data[i].toInt()]
                i++
            }
            return out
        }

        fun decodeHex(hexString: String): ByteArray {
            check(hexString.length % 2 == 0) { "Must have an even length" }

            return hexString.chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
        }
    }
}
