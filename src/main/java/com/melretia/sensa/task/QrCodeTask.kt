/*
 * Builds a QR code image for the current user and trip and stores the image's file path on the
 * user record. Both public methods read the first Trip and UserData, and the rental variant also
 * reads the first SatelliteRental; if any of these is missing, they do nothing. Otherwise they
 * serialize a scheme object to JSON with Moshi, encrypt it, render it to a bitmap and save it as a
 * file, then write the returned path inside a Realm transaction. The work runs on the Realm write
 * executor through withContext, so callers must be inside a coroutine.
 */
package com.melretia.sensa.task

import android.content.Context
import com.melretia.qrcodescanner.QrCodeGenerator
import com.melretia.qrcodescanner.utils.EncryptionUtils
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.model.qrcode.QrCodeRentalScheme
import com.melretia.sensa.data.model.qrcode.QrCodeScheme
import com.melretia.sensa.data.model.qrcode.SatType
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensa.util.FileUtils
import com.melretia.sensadb.model.Trip
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class QrCodeTask @Inject constructor(
    private val context: Context,
    val tripRepository: TripRepository,
    val authRepository: AuthRepository) {

    companion object {
        const val DEFAULT_QR_CODE_NAME = "user_qrcode"
    }

    /**
     * Works on the Realm the caller passes in and does not close it.
     */
    suspend fun createQrCode(realm: Realm) {
        withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
            val trip = realm.where<Trip>().findFirst()
            val userData = realm.where<UserData>().findFirst()

            if (trip != null && userData != null) {
                val qrCodeScheme = QrCodeScheme(userData.userSemId, trip.tripId.toString())
                val json = toJson(qrCodeScheme)
                val imagePath = saveImage(DEFAULT_QR_CODE_NAME, json)

                realm.executeTransaction {
                    userData.qrCodePath = imagePath
                }
            }
        }
    }

    suspend fun createRentalQrCode() {
        Timber.d("createRentalQrCode")
        withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
            val realm = SensaDb.ioInstance
            val trip = realm.where<Trip>().findFirst()
            val userData = realm.where<UserData>().findFirst()
            val rental = realm.where<SatelliteRental>().findFirst()

            if (trip != null && userData != null && rental != null) {
                // An Iridium rental supplies its SSID and type GO. Any other rental supplies its
                // rockstarName and type R7, while the serial is always the Iridium IMEI.
                val sat_id = if (rental.isIridiumRented()) rental.iridiumSSID else rental.rockstarName
                val sat_serial = rental.iridiumIMEI
                val satType = if (rental.isIridiumRented()) SatType.GO else SatType.R7

                val qrCodeRentalScheme = QrCodeRentalScheme(userData.userSemId, trip.tripId.toString(), satType, sat_id, sat_serial)

                val json = toJson(qrCodeRentalScheme)
                // Both variants pass the same title to saveImage and write to the same qrCodePath
                // field, so the last call decides which code the user record points to.
                val imagePath = saveImage(DEFAULT_QR_CODE_NAME, json)

                realm.executeTransaction {
                    userData.qrCodePath = imagePath
                }
            }

        }
    }

    /**
     * Each call builds a new Moshi instance and adapter, and the overload used depends on the
     * static type of the scheme.
     */
    private fun toJson(qrCodeScheme: QrCodeScheme): String {
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<QrCodeScheme> =
            moshi.adapter(QrCodeScheme::class.java)
        return jsonAdapter.toJson(qrCodeScheme)
    }


    private fun toJson(qrCodeScheme: QrCodeRentalScheme): String {
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<QrCodeRentalScheme> =
            moshi.adapter(QrCodeRentalScheme::class.java)
        return jsonAdapter.toJson(qrCodeScheme)
    }

    /**
     * Encrypts the content, renders it as a QR bitmap and saves it under title. If the generator
     * gives no bitmap or the save gives no path, it falls back to an empty string, which callers
     * still store as qrCodePath.
     */
    internal fun saveImage(title: String, content: String): String {
        //encrypt
        val encryptedContent = EncryptionUtils.encrypt("ENCRYPTION_KEY_PLACEHOLDER", content)
        val bitmap = QrCodeGenerator.generate(encryptedContent)
        bitmap?.let {
            val path = FileUtils.saveImage(context, title, bitmap)
            path?.let {
                return it
            }
        }
        return ""
    }
}
