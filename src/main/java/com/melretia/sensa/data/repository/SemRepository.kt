/*
 * Keeps the stored user record in step with the SEM and ETP servers by registering the user,
 * registering the push token and sending a round trip message. Each method runs on Realm's write
 * executor, opens its own Realm instance that `use` closes on exit, and reads the first user
 * record through the DAO. Server results are saved as flags on that record, so steps that already
 * succeeded are skipped later. Push token registration waits on the flag set by registerUserToSem.
 */
package com.melretia.sensa.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensamessaging.api.SemApi
import com.melretia.sensamessaging.api.model.EtpTokenParam
import com.melretia.sensamessaging.api.model.sem.PushTokenMessage
import com.melretia.sensamessaging.api.model.sem.createUserMessage
import com.melretia.sensamessaging.db.dao.UserDataDao
import com.melretia.sensamessaging.format.builder.RoundTripMessageBuilder
import com.melretia.sensamessaging.helper.MsgPackMessageHelper
import io.realm.Realm
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import javax.inject.Inject

class SemRepository @Inject constructor(
    private val semApi: SemApi,
    private val etpApi: EtpApi,
    private val userDataDao: UserDataDao
) {

    /**
     * Returns true at once when the stored flag is set; otherwise any code other than 200 stores
     * false, so a later call tries again.
     */
    suspend fun registerUserToSem(): Boolean = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.getIoInstance().use { realm ->
            if(!isActive) return@withContext false

            try {
                // With no user record, requireNotNull throws, and the catch below turns that into
                // a false result.
                val userData = requireNotNull(userDataDao.findFirst(realm))
                if (userData.registeredToSem) {
                    return@withContext true
                }

                val response = semApi.registerUser(userData.userSemId, userData.createUserMessage())
                val isRegisteredToSem = response.code() == 200
                realm.executeTransaction {
                    userData.registeredToSem = isRegisteredToSem
                }
                realm.refresh()

                return@withContext isRegisteredToSem
            } catch (e: Exception) {
                Timber.w(e)
            }

            return@withContext false
        }
    }

    /**
     * Uses newToken when given, else fetches the current Firebase token. Before user registration
     * this returns false with no request; once registered it returns true without resending.
     */
    suspend fun registerPushTokenToSem(newToken: String? = null): Boolean = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.getIoInstance().use { realm ->
            if(!isActive) return@withContext false

            try {
                val userData = requireNotNull(userDataDao.findFirst(realm))
                if (!userData.registeredToSem || userData.pushTokenRegistered) {
                    return@withContext userData.pushTokenRegistered
                }

                val token = newToken ?: FirebaseMessaging.getInstance().token.await()
                val semResponse = semApi.registerPushToken(userData.userSemId, PushTokenMessage.createMsgPack(token))
                val etpResponse = etpApi.registerEtpToken(EtpTokenParam.create(userData.etpId, token, "", "", "", ""))

                // Both servers must answer 200; e.g. SEM 200 with ETP 500 stores false, and both
                // requests are sent again next call.
                val pushTokenRegistered = (semResponse.code() == 200 && etpResponse.code() == 200)
                realm.executeTransaction {
                    userData.pushTokenRegistered = pushTokenRegistered
                }
                realm.refresh()

                return@withContext userData.pushTokenRegistered
            } catch (e: Exception) {
                Timber.w(e)
            }

            return@withContext false
        }
    }

    /**
     * Sends only while globalEid is blank; the response is not read, and a null request body sends
     * nothing.
     */
    suspend fun sendRoundTripMessage() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.getIoInstance().use { realm ->
            if(!isActive) return@withContext

            try {
                val userData = requireNotNull(userDataDao.findFirst(realm))
                if (userData.globalEid.isBlank()) {
                    val builder = RoundTripMessageBuilder()
                    builder.senderId = userData.userSemId
                    val semTemplate = builder.build()
                    val requestBody = MsgPackMessageHelper.toRequestBody(semTemplate)
                    if (requestBody != null) {
                        Timber.d("Send round trip message")
                        semApi.sendMsgPackMessage(requestBody)
                    }
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }
}
