/*
 * Reverses the EncryptionUtils format. Hex text is decoded to bytes, the first 16 bytes become the
 * CBC IV, and the rest is AES-decrypted with a key made from the MD5 of the password. Any
 * exception on the way, such as bad hex or a padding error, is rethrown by decodeAndDecrypt as an
 * InvalidKeyException that wraps the cause.
 */
package com.melretia.qrcodescanner.utils

import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SecurityUtils {

    companion object {

        private const val AES_MODE = "AES/CBC/PKCS5Padding"

        private fun initCipher(keySpec: SecretKeySpec, ivSpec: IvParameterSpec): Cipher {
            val cipher = Cipher.getInstance(AES_MODE)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            return cipher
        }

        fun decodeAndDecrypt(encodedContent: String, password: String): String = try {
            val decodedContent = HexUtils.decodeHex(encodedContent)
            val key = generateKey(password)
            val decryptedContent = decrypt(key, decodedContent)
            String(decryptedContent)
        } catch (e: Exception) {
            throw InvalidKeyException("Error while decrypting content", e)
        }

        fun decrypt(keySpec: SecretKeySpec, encryptedContent: ByteArray): ByteArray {
            // Input shorter than 16 bytes fails here, because the IV is read as 16 bytes starting
            // at offset 0.
            val iv = IvParameterSpec(encryptedContent, 0, 16)
            val encryptedPayload = encryptedContent.sliceArray(16 until encryptedContent.size)
            return initCipher(keySpec, iv)
                .doFinal(encryptedPayload)
        }

        fun generateKey(password: String): SecretKeySpec {
            val key = DigestUtils.md5(password).sliceArray(0..15)
            return SecretKeySpec(key, "AES")
        }
    }

}
