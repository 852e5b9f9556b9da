package com.melretia.qrcodescanner

import android.app.Application
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.melretia.qrcodescanner.utils.EncryptionUtils
import com.melretia.qrcodescanner.utils.HexUtils
import com.melretia.qrcodescanner.utils.SecurityUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeGeneratorTest {

    @Test
    fun generatedCodeReadsBackAsTheEncryptedContentItWasGiven() {
        val json = """{"sat_id":"R7-1","sat_serial":"300234010000000"}"""
        val content = EncryptionUtils.encrypt("key", json)

        val bitmap = QrCodeGenerator.generate(content)!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        ).text

        assertEquals(content, read)
        val decrypted = SecurityUtils.decrypt(SecurityUtils.generateKey("key"), HexUtils.decodeHex(read))
        assertEquals(json, String(decrypted))
    }
}
