/*
 * Handles a rental message for either a Rockstar or an Iridium tracker by updating the first
 * stored SatelliteRental record, sending a notification and, for Iridium, calling the remote token
 * APIs. handleMessage picks the handler from the message type. Each handler reads the previous
 * identifier before overwriting it, so that a return (blank fields) can release the token under
 * the old name. The API calls block the calling thread through runBlocking, swallow every
 * exception, and are skipped when userData is null.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.api.EtpApi
import com.melretia.sensamessaging.api.SemApi
import com.melretia.sensamessaging.api.model.EtpTokenParam
import com.melretia.sensamessaging.api.model.sem.SatTokenMessage
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm
import kotlinx.coroutines.runBlocking

class RentalReceiver(
    realm: Realm,
    messageReceived: MessageDTO,
    notificationManager: NotificationManager

) : Receiver(realm, messageReceived, notificationManager) {
    override fun handleMessage(): Boolean {
        // Types other than 32 and 35 change nothing, yet the method still returns true.
        when (messageReceived.mty) {
            32 -> {
                handleRockstarRental()
            }
            35 -> {
                handleIridiumRental()
            }
        }
        return true
    }

    private fun handleIridiumRental() {
        var oldSSID = ""
        // Without a stored SatelliteRental nothing is written and oldSSID stays empty, so a return
        // would unregister an empty name.
        realm.where(SatelliteRental::class.java).findFirst()?.let {
            oldSSID = it.iridiumSSID ?: ""
            it.iridiumIMEI = IMEI
            it.iridiumSSID = SSID
            it.rockstarName = ""
            it.rock7activated = false
        }
        // Both fields blank means the tracker was returned; a message with no dta yields two empty
        // strings and takes this branch.
        val content = if (IMEI.isBlank() && SSID.isBlank()) {
            unregisterSatToken(oldSSID)
            "Tracker returned"
        } else {
            registerIridiumToken()
            "Tracker rented : $SSID"
        }
        sendNotification("Rental Iridium", content)
    }

    private fun handleRockstarRental() {
        var oldTra = ""
        // Setting a Rockstar name clears the Iridium fields, just as the Iridium handler clears
        // rockstarName, so one record holds only one kind of rental.
        realm.where(SatelliteRental::class.java).findFirst()?.let {
            oldTra = it.rockstarName ?: ""
            it.rockstarName = tra
            it.rock7activated = false
            it.iridiumIMEI = ""
            it.iridiumSSID = ""
        }
        // A rented Rockstar tracker registers no token here; only a return calls the API.
        val content = if (tra.isBlank()) {
            unregisterSatToken(oldTra)
            "Tracker returned"
        } else {
            "Tracker rented : $tra"
        }
        sendNotification("Rental Rockstar", content)
    }

    private fun registerIridiumToken() {
        userData?.let { data ->
            runBlocking {
                try {
                    // The SEM registration comes first, and the ETP token is marked activated only
                    // when SEM answers HTTP 200; the ETP response body is read and discarded.
                    val result = SemApi.getInstance().registerSatToken(
                        data.userSemId,
                        SatTokenMessage.toIridiumToken(IMEI, messageReceived.sid)
                    )
                    if (result.code() == 200) {
                        EtpApi.getInstance().registerEtpToken(
                            EtpTokenParam.create(data.etpId, "", "", "", SSID, "activated")
                        )
                            .body()
                    }
                } catch (e: Exception) {
                    // Registration failures are ignored
                }
            }
        }
    }

    private fun unregisterSatToken(satName: String) {
        userData?.let { data ->
            runBlocking {
                try {
                    // Sending the old satellite name with an empty status is how the token is
                    // released.
                    EtpApi.getInstance().registerEtpToken(
                        EtpTokenParam.create(data.etpId, "", "", "", satName, "")
                    )
                        .body()
                } catch (e: Exception) {
                    // Unregistration failures are ignored
                }
            }
        }
    }

    /**
     * These getters fall back to an empty string when dta or the field is null, which the blank
     * checks above rely on.
     */
    val IMEI: String
        get() = messageReceived.dta?.imei ?: ""

    val SSID: String
        get() = messageReceived.dta?.ssid ?: ""

    private val tra: String
        get() = messageReceived.dta?.tra ?: ""
}
