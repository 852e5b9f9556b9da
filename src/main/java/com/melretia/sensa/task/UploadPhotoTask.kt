/*
 * Uploads the user pictures attached to a message's observation to the EPP API, one multipart
 * request per picture, after shrinking each to fit 1280x1280 and re-encoding it as JPEG under a
 * Sensa/Uploaded folder in the public pictures directory. uploadAll finds the observation in the
 * message's realm, passes each usable picture file through getResizedImage (getTempFile, then
 * resizeImage) and sends it with createRequestAsync. The pictures are flagged as uploaded in one
 * realm transaction only when every request returns a successful response.
 */
package com.melretia.sensa.task

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.melretia.sensa.data.remote.EppApi
import com.melretia.sensa.util.FileUtils
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.util.MessagingLogger
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Class handles uploading photos to the EPP API and resizing images prior to uploading
 * If all uploads succeed, each picture of the observation is marked as uploaded in the realm db.
 */
class UploadPhotoTask @Inject constructor(
    private val appContext: Context,
    private val eppApi: EppApi
) {
    /**
     * Size bounds passed to Glide's override; together with CENTER_INSIDE they limit the decoded
     * bitmap while keeping its aspect ratio.
     */
    private val maxWidth = 1280
    private val maxHeight = 1280
    private val pictureDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    suspend fun uploadAll(eid: String, message: Message): Boolean {
        val realm = message.realm
        val messageId = message.id
        // A failed query is logged and treated like a missing observation, so the method returns
        // false.
        val observation: MessageObservation? = try {
            realm.where(MessageObservation::class.java)
                .equalTo("message.id", messageId)
                .findFirst()
        } catch (e: Exception) {
            MessagingLogger.logException(e)
            null
        }

        val pictures = observation?.userPictures

        // An observation with no pictures counts as success, and nothing is written to the realm.
        if (observation != null && pictures != null) {
            if (pictures.isEmpty()) {
                return true // Treat as success if there are no photos to upload
            }
        }

        if (observation == null) {
            return false
        }

        // Pictures with blank paths, or whose files are missing or empty, are dropped before
        // resizing, so they are neither sent nor counted; the transaction below still flags every
        // entry in userPictures.
        val files = observation.userPictures
            .filter { it.absolutePath.isNotBlank() } // Ensure path is not empty
            .map { File(it.absolutePath) }
            .filter { it.length() > 0 } // Ensure file exists and has content
            .map { it -> getResizedImage(it) }

        // map calls the suspending upload for one file at a time, so the requests run in sequence.
        val requests = files.map { createRequestAsync(eid, observation, it) }
        val requestSize = requests.size
        // isSuccessful is true for HTTP 2xx codes; an exception while checking counts as a
        // failure.
        val requestSuccess = requests.filter {
            try {
                it.isSuccessful
            } catch (e: Exception) {
                false
            }
        }
        // For example, with 3 files and 2 successes the method returns false and flags nothing, so
        // a later call sends all three again.
        return if (requestSize == requestSuccess.size) {
            observation.realm.executeTransaction {
                for (picture in observation.userPictures) {
                    picture.uploaded = true
                }
            }
            true
        } else {
            false
        }
    }

    private suspend fun createRequestAsync(
        eid: String,
        observation: MessageObservation,
        file: File
    ): retrofit2.Response<ResponseBody> {
        // Categories 16, 17 and 18 send fwd as "true"; all other categories send "false".
        val fwdParam =
            when (observation.categoryId) {
                16,
                17,
                18 -> {
                    "true"
                }
                else -> {
                    "false"
                }
            }
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val senderId = observation.message?.senderId.orEmpty()
        val sid = senderId.toRequestBody(MultipartBody.FORM)
        // If the message is null, this field is sent as the text "null".
        val mid = observation.message?.autoIncrementId.toString().toRequestBody(MultipartBody.FORM)
        val filename = file.name.toRequestBody(MultipartBody.FORM)
        val eid = eid.toRequestBody(MultipartBody.FORM)
        val fwd = fwdParam.toRequestBody(MultipartBody.FORM)
        return eppApi.uploadImage(body, sid, mid, filename, eid, fwd)
    }

    /**
     * The output keeps the input's file name, so two pictures with the same name write to the same
     * file.
     */
    private fun getResizedImage(image: File): File {
        val fileName = FileUtils.getFileNameFromPath(image.absolutePath)
        val tempFile = getTempFile(fileName)
        resizeImage(image, tempFile)
        return tempFile
    }

    private fun getTempFile(fileName: String): File {
        val sensaPicturesDirectory = File(
            "${pictureDirectory.absoluteFile}${File.separator}Sensa${File.separator}Uploaded"
        )
        val file: File
        // The folder is created only when it is missing; both branches build the same path.
        if (!sensaPicturesDirectory.exists()) {
            sensaPicturesDirectory.mkdirs()
            file = File("${sensaPicturesDirectory.absolutePath}${File.separator}$fileName")
        } else {
            file = File("${sensaPicturesDirectory.absolutePath}${File.separator}$fileName")
        }
        return file
    }

    /**
     * submit().get() blocks the calling thread until Glide has decoded the image.
     */
    private fun resizeImage(inputFile: File, outputFile: File) {
        // Load the bitmap and downsample it using Glide
        val bitmap: Bitmap = Glide.with(appContext)
            .asBitmap()
            .load(inputFile)
            .apply(
                RequestOptions()
                    .override(maxWidth, maxHeight)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .submit().get()
        // The bitmap is written as JPEG at quality 85, which replaces any earlier file at this
        // path.
        val out = FileOutputStream(outputFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        out.flush()
        out.close()
    }
}
