/*
 * Exposes the state of a trip download to the trip list screen through a read-only LiveData backed
 * by a private mutable one.
 */
package com.melretia.sensa.ui.triplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.data.model.User
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensa.vo.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class TripListViewModel @Inject constructor(
    private val tripRepository: TripRepository
) : ViewModel() {

    private val _tripLoader = MutableLiveData<Resource<Unit>>()
    val tripLoader: LiveData<Resource<Unit>> get() = _tripLoader

    /**
     * Downloads the trip for the user and publishes LOADING, then the result, to [tripLoader].
     */
    fun loadTrip(user: User, tripId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly; the coroutine
            // is cancelled if the ViewModel is cleared first.
            _tripLoader.value = Resource.loading(null)
            _tripLoader.value = tripRepository.loadTrip(user, tripId)
        }
    }
}
