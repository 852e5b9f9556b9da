/*
 * Loads the trip's service days once from the repository when the view model is created and
 * exposes them as read-only LiveData for the detail screen.
 */
package com.melretia.sensa.ui.mytrip.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensadb.model.ServiceDay

import javax.inject.Inject

import timber.log.Timber

class DetailViewModel @Inject constructor(tripRepository: TripRepository) : ViewModel() {

    private val _tripDetails = MediatorLiveData<List<ServiceDay>>()
    val tripDetails: LiveData<List<ServiceDay>>
        get() = _tripDetails

    init {
        Timber.d("INIT")
        val trips = tripRepository.getDetails(SensaDb.getUiInstance())
        // Take the first emitted value only, then stop observing the source
        _tripDetails.addSource(trips) {
            _tripDetails.value = it
            // Removing the source here means later repository emissions never reach tripDetails;
            // the first value is kept even if it is empty.
            _tripDetails.removeSource(trips)
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
