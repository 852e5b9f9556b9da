/*
 * Finds Icon records in Realm that are not yet marked downloaded, fetches each icon's URL through
 * EtpApi, saves the response bodies in an app-private directory and writes the saved path back
 * onto each record. downloadImage sets the order: read the pending name and URL pairs, request all
 * of them, then save each file and update its record. Each Realm access opens its own instance on
 * the IO dispatcher and closes it when done.
 */
package com.melretia.sensa.task

import android.content.Context
import android.content.ContextWrapper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensamessaging.db.model.Icon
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

class DownloadIconTask @Inject constructor(
    private val context: Context,
    private val etpApi: EtpApi,
) {

    suspend fun downloadImage() {
        val imagesToLoad = getImagesNotDownloaded()
        if (imagesToLoad.isEmpty()) {
            return
        }
        val imagesLoaded = loadImages(imagesToLoad)
        insertImage(imagesLoaded)
    }

    private suspend fun writeResponseBodyToDisk(body: ResponseBody, imageFile: File): String? =
        withContext(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileSize = body.contentLength()
                // The body is copied in 4096-byte chunks until read returns -1, and the absolute
                // path returned is what setImageDownloaded stores.
                val fileReader = ByteArray(4096)
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(imageFile)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                }
                outputStream.flush()
                return@withContext imageFile.absolutePath
            } catch (e: IOException) {
                // The incomplete file is removed; returning null leaves isDownloaded false, so the
                // icon is requested again on the next run.
                imageFile.delete()
                return@withContext null
            } finally {
                // Both streams are closed on success and on failure, and either one may still be
                // null if opening failed.
                inputStream?.close()
                outputStream?.close()
            }
        }

    private suspend fun getImagesNotDownloaded(): List<Pair<String, String>> =
        withContext(Dispatchers.IO) {
            val realm = Realm.getInstance(SensaDb.config)
            val imagesNotDownloaded = realm.where(Icon::class.java)
                .equalTo("isDownloaded", false)
                .findAll()
            // Names and URLs are copied into plain pairs before close, because managed Realm
            // objects cannot be read once their instance is closed.
            val imageNames = imagesNotDownloaded.map { Pair(it.name, it.url) }
            realm.close()
            return@withContext imageNames
        }

    private suspend fun loadImages(imagesToLoad: List<Pair<String, String>>): List<Pair<String, Response<ResponseBody>>> {
        val requests = mutableListOf<Pair<String, Response<ResponseBody>>>()
        // Requests run one after another, and every response is held until insertImage runs. An
        // exception thrown here is not caught, so it ends downloadImage before any file is
        // written.
        imagesToLoad.forEach { image ->
            val imageName = image.first
            val imageURL = image.second
            val response = etpApi.loadImages(imageURL)
            requests.add(Pair(imageName, response))
        }
        return requests
    }

    private suspend fun insertImage(imagesLoaded: List<Pair<String, Response<ResponseBody>>>) {
        val contextWrapper = ContextWrapper(context)
        val directory = contextWrapper.getDir("sensa_images", Context.MODE_PRIVATE)
        imagesLoaded.forEach {
            val file = File(directory, it.first)
            // A non-empty file with the icon's name counts as already saved, so only the record is
            // updated and the response is not read.
            if (file.exists() && file.length() > 0) {
                setImageDownloaded(it.first, file.absolutePath)
            } else {
                try {
                    val response = it.second
                    // An unsuccessful response, a null body or a failed write leaves the record
                    // unmarked.
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            val internalPath = writeResponseBodyToDisk(body, file)
                            if (internalPath != null) {
                                Timber.d(it.first + " downloaded")
                                setImageDownloaded(it.first, internalPath)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed image is skipped; the others are still processed.
                }
            }
        }
    }

    private suspend fun setImageDownloaded(imageName: String, imagePath: String) =
        withContext(Dispatchers.IO) {
            val realm = Realm.getInstance(SensaDb.config)
            // Only the first Icon with this name is updated; if there is none, the safe calls make
            // the transaction change nothing.
            val image = realm.where(Icon::class.java)
                .equalTo("name", imageName)
                .findFirst()
            // Realm accepts changes to managed objects only inside a write transaction.
            realm.executeTransaction {
                image?.internalPath = imagePath
                image?.isDownloaded = true
            }
            realm.close()
        }
}
