/*
 * Fetches a user's trip from a remote datasource, stores it in the local Realm database, and reads
 * trip data back. loadTrip passes the fetched trip to saveTrip only when the fetch succeeded with
 * data. The suspend methods switch to Realm's write executor and open the io instance with use, so
 * that realm is closed before they return. The remaining methods work on a Realm the caller
 * supplies and return query results tied to it.
 */
package com.melretia.sensa.data.repository

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.model.User
import com.melretia.sensa.data.remote.EppApi
import com.melretia.sensa.data.remote.EtpDatasource
import com.melretia.sensa.data.remote.model.TripMessage
import com.melretia.sensa.data.mapper.insertToDatabase
import com.melretia.sensa.vo.Resource
import com.melretia.sensa.vo.Status
import com.melretia.sensadb.dao.TripDao
import com.melretia.sensadb.model.ServiceDay
import com.melretia.sensadb.model.Trip
import com.melretia.sensamessaging.db.dao.TeamDao
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.util.RealmLiveData
import com.melretia.sensamessaging.util.asLiveData
import com.melretia.sensamessaging.util.await

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import timber.log.Timber

import javax.inject.Inject

class TripRepository @Inject constructor(private val etpDatasource: EtpDatasource,
                                         val eppApi: EppApi,
                                         private val tripDao: TripDao,
                                         private val teamDao: TeamDao) {

    suspend fun loadTrip(user: User, tripId: String): Resource<Unit> {
        val tripResponse = getTrip(user.etpId, tripId)

        // A success status with null data is still treated as a failure, and a missing message
        // falls back to "Unknown error".
        if (tripResponse.status != Status.SUCCESS || tripResponse.data == null) {
            return Resource.error(tripResponse.message ?: "Unknown error", null)
        }

        return saveTrip(tripResponse.data, user)
    }

    private suspend fun getTrip(travellerId: String, tripId: String): Resource<TripMessage.TripSuccess> {
        return etpDatasource.getTrip(travellerId, tripId)
    }

    private suspend fun saveTrip(trip: TripMessage.TripSuccess, user: User): Resource<Unit> =
        withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
            SensaDb.ioInstance.use { realm ->
                if (isActive) {
                    val tripInserted = trip.insertToDatabase(realm, user, eppApi)
                    Timber.d("Trip inserted : $tripInserted")
                    if (tripInserted) {
                        Resource.success(null)
                    } else {
                        Resource.error("Failed to insert trip", null)
                    }
                } else {
                    Resource.error("Failed to insert trip", null)
                }
            }
        }

    suspend fun getFirst(): Trip? = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use { realm ->
            if (isActive) {
                // copyFromRealm detaches the trip, so the returned object stays usable after use
                // closes the realm.
                tripDao.findFirst(realm)?.let { realm.copyFromRealm(it) }
            } else {
                tripDao.findFirst(realm)?.let { realm.copyFromRealm(it) }
            }
        }
    }

    suspend fun isDownloaded(): Boolean = withContext(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
        SensaDb.ioInstance.use { realm ->
            if (isActive) {
                val trip = tripDao.findFirst(realm)
                // With no stored trip the result is false, which is also the result after
                // cancellation.
                trip?.isDownloaded ?: false
            } else {
                false
            }
        }
    }

    /**
     * The LiveData reads through the realm passed in, so it depends on that realm, which this
     * method neither opens nor closes.
     */
    fun getAll(realm: Realm): RealmLiveData<Trip> {
        return tripDao.findAllTrips(realm).asLiveData()
    }

    fun getDetails(realm: Realm): RealmLiveData<ServiceDay> {
        return tripDao.findAllTripsDetails(realm).asLiveData()
    }

    /**
     * Suspends until teamDao's member query completes, and the results stay bound to the caller's
     * realm.
     */
    suspend fun getTeamMembers(realm: Realm): RealmResults<Member> {
        return teamDao.getAllMembers(realm).await()
    }
}
