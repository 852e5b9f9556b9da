/*
 * Connects callbacks from the RockstarConnect base to the app's Realm database, its SEM and ETP
 * web APIs and user notifications. Status and incoming-message callbacks move onto ioScope, open
 * an IO Realm instance, and either update a stored Message or pass a decoded payload to
 * MessageReceiver. Activation and connection callbacks read the first UserData and SatelliteRental
 * records, then register the tracker token remotely. On activation that is SEM first, then ETP
 * only if SEM answers 200; on connection it is ETP alone.
 */
package com.melretia.sensa.service

import com.melretia.rockstar.RockstarConnect
import com.melretia.rockstar.RockstarRepository
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensa.network.Router
import com.melretia.sensamessaging.api.SemApi
import com.melretia.sensamessaging.api.model.EtpTokenParam
import com.melretia.sensamessaging.api.model.sem.SatTokenMessage
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.decoder.SensaMessageDecoder
import com.melretia.sensamessaging.receiver.MessageReceiver

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.vallaren.connect.enums.R7MessageStatus

class RockstarService @Inject constructor(
    private val router: Router,
    private val semApi: SemApi,
    private val etpApi: EtpApi,
    private val sensaNotificationManager: SensaNotificationManager,
    private val rockstarRepository: RockstarRepository
) : RockstarConnect(rockstarRepository) {

    private val viewModelJob = Job()
    /**
     * Every launch below runs on a dispatcher built from Realm's write executor, under the one
     * parent viewModelJob.
     */
    private val ioScope = CoroutineScope(Realm.WRITE_EXECUTOR.asCoroutineDispatcher() + viewModelJob)

    override fun handleMessageStatus(messageId: Short, status: R7MessageStatus) {
        // The transaction finds the Message whose rockstarId equals messageId and rewrites its
        // transmissionType. With no matching row the ?. skips the write, and the Realm is closed
        // afterwards either way.
        ioScope.launch {
            val realm = SensaDb.getIoInstance()

            realm.executeTransaction {
                val message = getMessageByRockstarId(realm, messageId)
                message?.transmissionType = getStatusFromR7Status(status)
            }

            realm.close()
        }
    }

    override fun handleMessageReceived(messageId: Short, messagePayload: ByteArray) {
        ioScope.launch {
            // A null decode result drops the payload with nothing stored. A decoded message goes
            // to a new MessageReceiver together with a fresh IO Realm and the flag true.
            SensaMessageDecoder.decodeMsgPackMessage(messagePayload)?.let {
                MessageReceiver(SensaDb.getIoInstance(), it, true, router, sensaNotificationManager)
            }
        }
    }

    override fun handleActivationCompleted(
        activationIdentifier: String,
        previousDevice: String?,
        accountName: String
    ) {
        Timber.d("handleActivationCompleted")
        ioScope.launch {
            val realm = SensaDb.getIoInstance()
            val userData = realm.where(UserData::class.java).findFirst()
            val satelliteRental = realm.where(SatelliteRental::class.java).findFirst()

            // Missing records fall back to etpId 0 and empty strings. An empty userSemId skips all
            // remote registration below, though rock7activated is still set to true.
            val etpId = userData?.etpId ?: 0
            val userSemId = userData?.userSemId ?: ""
            val trackerName = satelliteRental?.rockstarName ?: ""
            realm.executeTransaction {
                satelliteRental?.rock7activated = true
            }
            try {
                if (userSemId.isNotBlank()) {
                    val satTokenMessage = SatTokenMessage.toRockstarToken(
                        activationIdentifier,
                        trackerName,
                        userSemId
                    )

                    val semTokenResponse = semApi.registerSatToken(userSemId, satTokenMessage)
                    // The rental records whether SEM accepted the token. Code 200 stores true; any
                    // other code, say 404, stores false and also skips the ETP call.
                    realm.executeTransaction {
                        satelliteRental?.satTrackerRegisteredToSEM =
                            (semTokenResponse.code() == 200)
                    }
                    if (semTokenResponse.code() == 200) {
                        // A null credential pair throws here and the catch below only logs it, so
                        // ETP registration is skipped.
                        val etpCredentials =
                            rockstarRepository.getCredentials("CREDENTIALS_ID_PLACEHOLDER")
                                ?: throw IllegalArgumentException("Required value was null.")

                        val etpTokenParam = EtpTokenParam.create(
                            etpId,
                            activationIdentifier,
                            etpCredentials.first,
                            etpCredentials.second,
                            trackerName,
                            "activated"
                        )

                        etpApi.registerEtpToken(etpTokenParam).body()
                    }
                }
            } catch (ex: Exception) {
                // A failure from either API or from the credential lookup is logged as a warning,
                // and the Realm is still closed afterwards.
                Timber.w(ex)
            }

            realm.close()
        }
        // This runs as soon as launch returns, not when the coroutine finishes, so the
        // notification appears whether or not registration later succeeds.
        sensaNotificationManager.createNotification(
            0,
            "Sensa Notification",
            "Rental process successfully done",
        )

    }

    override fun handleDeviceConnected(activationIdentifier: String) {
        if (activationIdentifier.isBlank()) {
            return
        }
        ioScope.launch {
            val realm = SensaDb.getIoInstance()
            val userData = realm.where(UserData::class.java).findFirst()
            val satelliteRental = realm.where(SatelliteRental::class.java).findFirst()

            val trackerName = satelliteRental?.rockstarName ?: ""
            // Managed objects can't be read once their Realm is closed
            val userEtpId = userData?.etpId
            realm.close()

            try {
                // This path has no SEM step and no userSemId check. A missing etpId or credential
                // pair throws, is only logged, and ETP registration is skipped.
                val etpCredentials =
                    rockstarRepository.getCredentials("CREDENTIALS_ID_PLACEHOLDER")
                        ?: throw IllegalArgumentException("Required value was null.")

                val etpId = userEtpId
                    ?: throw IllegalArgumentException("Required value was null.")

                val etpTokenParam = EtpTokenParam.create(
                    etpId,
                    activationIdentifier,
                    etpCredentials.first,
                    etpCredentials.second,
                    trackerName,
                    "activated"
                )

                etpApi.registerEtpToken(etpTokenParam).body()
            } catch (ex: Exception) {
                Timber.w(ex)
            }
        }
    }

    override fun handleDeviceDisconnected() {
        // This uses the same type 0 and title as the activation notification; only the message
        // text differs.
        sensaNotificationManager.createNotification(
            0,
            "Sensa Notification",
            "Disconnected from RockSTAR",
        )
    }

    /**
     * Maps each status to the Int stored in Message.transmissionType. Several statuses share a
     * value: Received and Transmitted both give 5, and Pending, Error and ErrorCapability all give
     * 0. A stored value therefore can't be mapped back to a single status. With no else branch,
     * the when must cover every status.
     */
    private fun getStatusFromR7Status(status: R7MessageStatus): Int {
        return when (status) {
            R7MessageStatus.R7MessageStatusPending -> 0
            R7MessageStatus.R7MessageStatusQueuedForTransmission -> 10
            R7MessageStatus.R7MessageStatusReceived -> 5
            R7MessageStatus.R7MessageStatusReceivedByDevice -> 6
            R7MessageStatus.R7MessageStatusTransmitting -> 9
            R7MessageStatus.R7MessageStatusTransmitted -> 5
            R7MessageStatus.R7MessageStatusError -> 0
            R7MessageStatus.R7MessageStatusErrorToolong -> 8
            R7MessageStatus.R7MessageStatusErrorNoCredit -> 7
            R7MessageStatus.R7MessageStatusErrorCapability -> 0
        }
    }

    /**
     * Returns the first Message whose rockstarId field equals id, or null when none does. If
     * several messages share an id, only the first found is returned.
     */
    private fun getMessageByRockstarId(realm: Realm, id: Short): Message? {
        return realm.where(Message::class.java)
            .equalTo("rockstarId", id)
            .findFirst()
    }
}
