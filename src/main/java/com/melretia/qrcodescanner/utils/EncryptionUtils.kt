/*
 * Encrypts text with AES in CBC mode with PKCS5 padding. The key comes from the MD5 of the
 * password, and a fresh random 16-byte IV is drawn for each call. The output is the IV followed by
 * the ciphertext, both as lowercase hex, which is the layout SecurityUtils reads back by taking
 * the first 16 bytes as the IV.
 */
package com.melretia.qrcodescanner.utils

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.SecureRandom

class EncryptionUtils {

    companion object {

        private const val AES_MODE = "AES/CBC/PKCS5Padding"

        private fun initCipher(keySpec: SecretKeySpec, ivSpec: IvParameterSpec): Cipher {
            val cipher = Cipher.getInstance(AES_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            return cipher
        }

        fun encrypt(key: String, content: String): String {
            val keySpec = generateKey(key)
            val iv = generateIv()
            val cipher = initCipher(keySpec, iv)

            //Encrypt the content
            val encryptedContent = cipher.doFinal(content.toByteArray())

            //Now, prepend the IV to the payload
            return HexUtils.encodeHexString(iv.iv, true) + HexUtils
                .encodeHexString(encryptedContent, true)
        }

        fun generateKey(password: String): SecretKeySpec {
            // MD5 output is already 16 bytes, so the slice keeps all of it and yields a 128-bit
            // AES key.
            val key = DigestUtils.md5(password).sliceArray(0..15)
            return SecretKeySpec(key, "AES")
        }

        private fun generateIv(): IvParameterSpec {
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            return IvParameterSpec(iv)
        }
    }

}
