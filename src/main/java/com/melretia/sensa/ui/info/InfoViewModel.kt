/*
 * Exposes park, user-location and traffic data to the info screen as LiveData, and runs the writes
 * that the screen triggers. Parks and location are wired once in init by attaching repository
 * LiveData sources to mediators. Traffic alerts and their metadata both switch on one Boolean flag
 * set through loadTrafficAlerts, and neither emits until that flag is first set. Location writes
 * and traffic messages run as coroutines in viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package com.melretia.sensa.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.data.repository.ParkRepository
import com.melretia.sensa.network.Router
import com.melretia.sensa.util.AbsentLiveData
import com.melretia.sensa.vo.Status
import com.melretia.sensadb.model.Park
import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ParkMetadata
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class InfoViewModel @Inject constructor(
    private val parkRepository: ParkRepository,
    val messageRepository: MessageRepository,
    val authRepository: AuthRepository,
    val router: Router
) : ViewModel() {

    private val _parks = MediatorLiveData<List<Park>>()
    val parks: LiveData<List<Park>>
        get() = _parks

    private val _currentLocation = MediatorLiveData<Pair<Double, Double>>()
    val currentLocation: LiveData<Pair<Double, Double>>
        get() = _currentLocation

    private val _trafficSelected = MutableLiveData<Boolean>()
    /**
     * switchMap drops the previous source on each new flag value, so setting false detaches the
     * alert query instead of only hiding its results.
     */
    val trafficAlerts: LiveData<List<MessageTraffic>> = _trafficSelected.switchMap {
        if (it) {
            messageRepository.getAllTrafficAlerts(SensaDb.uiInstance)
        } else {
            AbsentLiveData.create()
        }
    }

    /**
     * Driven by the same flag as trafficAlerts, so both lists start and stop together.
     */
    val trafficMetadatas: LiveData<List<ParkMetadata>> = _trafficSelected.switchMap {
        if (it) {
            parkRepository.getAllParkMetadatasByType(SensaDb.uiInstance, 7)
        } else {
            AbsentLiveData.create()
        }
    }

    init {
        Timber.d("INIT")
        loadParks()
        loadCurrentLocation()
    }

    private fun loadParks() {
        val result = parkRepository.getAll(SensaDb.uiInstance)
        _parks.addSource(result) {
            _parks.value = it
        }
    }

    private fun loadCurrentLocation() {
        val result = authRepository.getUserLive()
        _currentLocation.addSource(result) {
            Timber.d("user data $it")
            val userData = it?.firstOrNull()
            // A null or empty user list yields (0.0, 0.0); latitude is first in the pair and
            // longitude second.
            _currentLocation.value = Pair(userData?.userLatitude ?: 0.0, userData?.userLongitude ?: 0.0)
        }
    }


    fun updateFakeLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            // Both calls run in order in one coroutine, so updateFakeLocation starts only after
            // updateLocation has returned.
            authRepository.updateLocation(latitude, longitude, true)
            authRepository.updateFakeLocation(true)
        }
    }

    fun loadTrafficAlerts(load: Boolean) {
        _trafficSelected.value = load
    }

    fun sendTrafficMessage(trafficRef: Long) {
        viewModelScope.launch {
            val query = messageRepository.saveTrafficMessage(SensaDb.uiInstance, trafficRef)
            // The message is routed only when the save succeeded and returned data; any other
            // status is dropped without notice.
            if (query.status == Status.SUCCESS) {
                query.data?.let {
                    router.sendMessage(it, 7)
                }
            }
        }
    }
}
