/*
 * Gives the connect screen read-only LiveData of the stored satellite rental. At construction it
 * turns the repository's async rental query on the UI database instance into LiveData. It then
 * forwards each value through a MediatorLiveData.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.util.asLiveData
import javax.inject.Inject
import timber.log.Timber

class RockstarConnectViewModel @Inject constructor(
    private val authRepository: AuthRepository
): ViewModel() {

    private val _satelliteRental = MediatorLiveData<SatelliteRental>()
    val satelliteRental: LiveData<SatelliteRental>
        get() = _satelliteRental

    init {
        Timber.d("INIT")
        observeSatelliteRental()
    }

    private fun observeSatelliteRental() {
        val satTrackerLiveData =
            authRepository.getSatelliteRentalAsync(SensaDb.uiInstance).asLiveData()

        // The source is added once, from init. The mediator takes values from it only while it has
        // active observers, and passes each one on unchanged, including null.
        _satelliteRental.addSource(satTrackerLiveData) {
            _satelliteRental.value = it
        }
    }


    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }

}
