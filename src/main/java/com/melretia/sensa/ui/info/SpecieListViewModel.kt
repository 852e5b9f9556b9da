/*
 * Holds the species of one type for the UI, read from the park repository through the UI database
 * instance. The repository's LiveData is attached as a source of a mediator, and each new list it
 * emits is copied into the mediator.
 */
package com.melretia.sensa.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.ParkRepository
import com.melretia.sensadb.model.Specie
import timber.log.Timber
import javax.inject.Inject

class SpecieListViewModel @Inject constructor(private val parkRepository: ParkRepository): ViewModel() {

    private val _species: MediatorLiveData<List<Specie>> = MediatorLiveData()
    /**
     * Observers see a read-only view, and only this class sets values on the backing mediator.
     */
    val species: LiveData<List<Specie>> get() = _species

    init {
        Timber.d("INIT")
    }

    fun getSpeciesByType(specieType: Int) {
        val result: LiveData<List<Specie>> =
            parkRepository.getAllSpeciesByType(SensaDb.getUiInstance(), specieType)
        _species.addSource(result) {
            _species.value = it
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
