/*
 * Holds map state in lists of map items and markers. Each list is kept in a private
 * MutableStateFlow that starts empty and is exposed read-only as a StateFlow. Creation and
 * clearing of the view model are logged through Timber.
 */
package com.melretia.sensa.ui.mytrip.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melretia.sensa.data.TripFilter
import com.melretia.sensa.data.TripRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class MapViewModel(
    private val repository: TripRepository,
    filter: TripFilter
) : ViewModel() {


    private val mutableItems = MutableStateFlow(listOf<MapItem>())
    val items: StateFlow<List<MapItem>> = mutableItems

    private val mutableMarkers = MutableStateFlow(listOf<MapMarker>())
    val markers: StateFlow<List<MapMarker>> = mutableMarkers

    private val itemData = MutableLiveData<MapItem>()

    init {
        Timber.d("INIT")
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
