/*
 * Relays the trip list that tripRepository.getAll reads through SensaDb.uiInstance to the summary
 * screen; the subscription is made once, at construction.
 */
package com.melretia.sensa.ui.mytrip.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensadb.model.Trip

import javax.inject.Inject

import timber.log.Timber

class SummaryViewModel @Inject constructor(tripRepository: TripRepository) : ViewModel() {

    private val _trip = MediatorLiveData<List<Trip>>()
    val trip: LiveData<List<Trip>>
        get() = _trip

    init {
        Timber.d("INIT")
        // The source stays attached, so later changes (downloaded images) reach the fragment.
        val trips = tripRepository.getAll(SensaDb.uiInstance)
        // MediatorLiveData observes the source only while trip has active observers; each emission
        // replaces the whole list, and trip holds no value until the first one.
        _trip.addSource(trips) {
            _trip.value = it
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
