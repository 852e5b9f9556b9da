package com.melretia.sensa.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Files of the app: generated images kept in the app's private files, camera pictures in the
 * public Pictures/Sensa folder beside the resized copies of UploadPhotoTask.
 */
object FileUtils {

    /**
     * Writes the bitmap as PNG under the given title in the app's files; returns its path, or null
     * when it cannot be written.
     */
    fun saveImage(context: Context, title: String, bitmap: Bitmap): String? {
        // A title used before overwrites that file; a title holding a separator points into a
        // folder that may not exist and ends in the null result.
        val file = File(context.filesDir, "$title.png")
        return try {
            // PNG is lossless, so the quality of 100 is ignored; use closes the stream even when
            // compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: IOException) {
            Timber.w(e)
            null
        }
    }

    /**
     * A path with no separator comes back whole: "/x/y/a.png" gives "a.png", and "a.png" stays
     * "a.png".
     */
    fun getFileNameFromPath(path: String): String = path.substringAfterLast(File.separator)

    /**
     * A new empty file, named after the current time, for the camera to write a picture into.
     */
    fun createImageFile(): File {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Sensa"
        )
        // The result is ignored; if the folder cannot be made, createTempFile throws IOException.
        directory.mkdirs()
        // Only second resolution, but createTempFile adds a random part, so two pictures taken in
        // one second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", directory)
    }

    /**
     * Lets the media scanner add the picture to the gallery.
     */
    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
