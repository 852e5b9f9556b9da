/*
 * Forwards login to a remote data source, and reads and updates the single user record that the
 * DAO finds first in a Realm database. Reads run on Realm's write executor with an io instance
 * that use closes afterwards, so they return plain values or a detached copy. Writes run as
 * awaited transactions on the ui instance. Readers return null, false, an empty string or zeros
 * when the coroutine is cancelled or no user exists.
 */
package com.melretia.sensa.data.repository

import androidx.lifecycle.LiveData
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.remote.EtpDatasource
import com.melretia.sensa.data.remote.model.LoginMessage
import com.melretia.sensa.util.LiveRealmResults
import com.melretia.sensa.vo.Resource
import com.melretia.sensamessaging.db.dao.UserDataDao
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class AuthRepository @Inject constructor(
        private val etpDatasource: EtpDatasource,
        private val userDataDao: UserDataDao
) {

    suspend fun login(email: String, password: String): Resource<LoginMessage.LoginSuccess> =
            etpDatasource.login(email, password)

    /**
     * The managed user is copied out because the instance closes when use ends, after which the
     * managed object could no longer be read.
     */
    suspend fun getUser(): UserData? = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use {
            // The cancellation check runs after the instance opens, so a cancelled call skips the
            // query but use still closes the instance.
            if (!isActive) return@withContext null
            userDataDao.findFirst(it)?.let { user -> it.copyFromRealm(user) }
        }
    }

    /**
     * Uses the ui instance and an async query, so the LiveData is filled later by Realm rather
     * than on this call.
     */
    fun getUserLive(): LiveData<List<UserData>> =
            LiveRealmResults(userDataDao.find(SensaDb.uiInstance).findAllAsync())

    suspend fun isLogged() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use {
            if (!isActive) return@withContext false
            val user = userDataDao.findFirst(it)
            user?.logged ?: false
        }
    }

    /**
     * Both flags must be true; a missing user counts as not registered.
     */
    suspend fun isRegistered() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use{
            if (!isActive) return@withContext false
            val user = userDataDao.findFirst(it)
            (user?.registeredToSem ?: false)
                    && (user?.pushTokenRegistered ?: false)
        }
    }

    suspend fun getGlobalEid() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use {
            if(!isActive) return@withContext ""
            val user = userDataDao.findFirst(it)
            user?.globalEid ?: ""
        }
    }

    suspend fun getUserLocation() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use {
            if(!isActive) return@withContext null
            val user = userDataDao.findFirst(it)
            // A missing user yields (0.0, 0.0); only cancellation yields null.
            Pair(user?.userLatitude ?: 0.0, user?.userLongitude ?: 0.0)
        }
    }

    suspend fun isFakeLocationActivated() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use {
            if(!isActive) return@withContext false
            val user = userDataDao.findFirst(it)
            user?.fakeLocationActivated ?: false
        }
    }

    suspend fun updateLocation(latitude: Double, longitude: Double, forceUpdate: Boolean = false) {
        SensaDb.uiInstance.executeTransactionAwait {
            val user = userDataDao.findFirst(it)
            // An active fake location is only overwritten when the update is forced
            if(user?.fakeLocationActivated == true && !forceUpdate){
                return@executeTransactionAwait
            }
            // With no stored user the safe calls write nothing. For example, with fake location on
            // and forceUpdate false, the coordinates stay unchanged.
            user?.userLatitude = latitude
            user?.userLongitude = longitude
        }
    }

    suspend fun updateFakeLocation(activated: Boolean) {
        SensaDb.uiInstance.executeTransactionAwait {
            val user = userDataDao.findFirst(it)
            user?.fakeLocationActivated = activated
        }
    }

    /**
     * The caller supplies the Realm and keeps its lifecycle, so the result is valid only while
     * that instance is open.
     */
    fun getSatelliteRental(realm: Realm): SatelliteRental? = userDataDao.findSatelliteRental(realm)

    fun getSatelliteRentalAsync(realm: Realm): SatelliteRental? = userDataDao.findSatelliteRentalAsync(realm)

    suspend fun getQrCodePath() = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use {
            if (!isActive) return@withContext null
            userDataDao.findFirst(it)?.qrCodePath
        }
    }

    suspend fun logout() {
        // deleteAll empties every table in the ui instance, not only the user record.
        SensaDb.uiInstance.executeTransactionAwait { it.deleteAll() }
    }
}
