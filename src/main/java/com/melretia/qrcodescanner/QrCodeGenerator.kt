/*
 * Renders text as a 512 by 512 QR code bitmap, one ARGB pixel per matrix module, black where the
 * module is set and white elsewhere.
 */
package com.melretia.qrcodescanner

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeGenerator {

    companion object {

        private const val SIZE = 512

        /** Encodes the content as a black-on-white QR code; null when it cannot be encoded. */
        fun generate(content: String): Bitmap? = try {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE)
            val pixels = IntArray(matrix.width * matrix.height) {
                // Pixels run row by row: with width 512, index 513 maps to x 1, y 1.
                if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}
