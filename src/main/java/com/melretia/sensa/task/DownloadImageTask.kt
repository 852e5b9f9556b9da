/*
 * Downloads every Realm Image record not yet marked downloaded into the app-private "sensa_images"
 * directory and records where each was saved. downloadImage first reads the pending name and url
 * pairs, then fetches each url through etpApi, then writes each body to a file named after the
 * image and flags its record. Each Realm read or update opens and closes its own instance on the
 * IO dispatcher. A non-empty file already on disk counts as saved, so only its record is updated.
 */
package com.melretia.sensa.task

import android.content.Context
import android.content.ContextWrapper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensadb.model.Image
import io.realm.Realm
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class DownloadImageTask @Inject constructor(
    private val context: Context,
    private val etpApi: EtpApi
) {
    suspend fun downloadImage() {
        val imagesToLoad = getImagesNotDownloaded()
        // With nothing pending, no request is made and the directory is not touched.
        if (imagesToLoad.isEmpty()) {
            return
        }
        // Every request finishes before any file is written.
        val imagesLoaded = loadImages(imagesToLoad)
        insertImage(imagesLoaded)
    }


    private suspend fun writeResponseBodyToDisk(body: ResponseBody, imageFile: File): String? = withContext(
        Dispatchers.IO) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return@withContext try {
            // Copies in chunks of at most 4096 bytes, so a 10000-byte body might read 4096, 4096,
            // 1808, then -1 ends the loop.
            val fileReader = ByteArray(4096)
            val fileSize: Long = body.contentLength()
            var fileSizeDownloaded: Long = 0
            inputStream = body.byteStream()
            outputStream = FileOutputStream(imageFile)
            while (true) {
                val read: Int = inputStream!!.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read.toLong()
            }
            outputStream.flush()
            // The absolute path is the success result; on IOException the partial file is deleted
            // and null leaves the record pending.
            imageFile.absolutePath
        } catch (e: IOException) {
            imageFile.delete()
            null
        } finally {
            // The streams are closed in finally, whether the copy succeeded or not.
            inputStream?.close()
            outputStream?.close()
        }
    }

    private suspend fun getImagesNotDownloaded(): List<Pair<String, String>> = withContext(Dispatchers.IO) {
        val realm = Realm.getInstance(SensaDb.config)
        val query = realm.where(Image::class.java)
        // Names and urls are copied into plain pairs before realm.close, since managed Realm
        // objects cannot be read once their instance is closed.
        return@withContext query.equalTo("isDownloaded", false).findAll().map {
            Pair(it.name, it.url)
        }.also {
            realm.close()
        }
    }

    private suspend fun loadImages(imagesToLoad: List<Pair<String, String>>): List<Pair<String, Response<ResponseBody>>> {
        val requests = mutableListOf<Pair<String, Response<ResponseBody>>>()
        for (image in imagesToLoad) {
            // Requests are awaited one at a time in list order, and each pair keeps the image name
            // so the file and record can be matched later.
            requests.add(Pair(image.first, etpApi.loadImages(image.second)))
        }
        return requests
    }

    private suspend fun insertImage(imagesLoaded: List<Pair<String, Response<ResponseBody>>>) {
        val directory = ContextWrapper(context).getDir("sensa_images", Context.MODE_PRIVATE)
        imagesLoaded.forEach { imageLoaded ->
            val file = File(directory, imageLoaded.first)
            //If file already exists, we update
            if (file.exists() && file.length() > 0) {
                setImageDownloaded(imageLoaded.first, file.absolutePath)
            } else {
                try {
                    // Unsuccessful responses and null bodies are passed over without marking, so
                    // they stay pending.
                    if (imageLoaded.second.isSuccessful) {
                        imageLoaded.second.body()?.let { body ->
                            writeResponseBodyToDisk(body, file)?.let { internalPath ->
                                Timber.d("${imageLoaded.first} downloaded")
                                setImageDownloaded(imageLoaded.first, internalPath)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // a failed image is skipped and retried on a later run
                }
            }
        }
    }

    private suspend fun setImageDownloaded(imageName: String, imagePath: String) = withContext(Dispatchers.IO) {
        val realm = Realm.getInstance(SensaDb.config)
        val query = realm.where(Image::class.java)
        // If no record has this name, image is null and the transaction changes nothing.
        val image = query.equalTo("name", imageName).findFirst()
        realm.executeTransaction {
            image?.internalPath = imagePath
            image?.isDownloaded = true
        }
        realm.close()
    }
}
