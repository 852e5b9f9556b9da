/*
 * Hashes the UTF-8 bytes of a string with MD5, returning the 16-byte digest or, through HexUtils,
 * its lowercase hex form.
 */
package com.melretia.qrcodescanner.utils

import java.security.MessageDigest

class DigestUtils {

    companion object {

        private fun getDigest(): MessageDigest = MessageDigest
            .getInstance("MD5")

        fun md5(data: String): ByteArray = getDigest()
            .digest(data.toByteArray())

        fun md5Hex(data: String): String = HexUtils
            .encodeHexString(md5(data), true)
    }
}
