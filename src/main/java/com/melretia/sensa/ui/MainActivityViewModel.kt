/*
 * Builds the main screen's state and starts its background work when created. Construction
 * observes the stored satellite rental, launches separate coroutines for SEM registration and for
 * downloads, and starts the retry task, which onCleared stops.
 */
package com.melretia.sensa.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.data.repository.SemRepository
import com.melretia.sensa.service.RockstarService
import com.melretia.sensa.task.DownloadEmplacementTask
import com.melretia.sensa.task.DownloadIconTask
import com.melretia.sensa.task.DownloadImageTask
import com.melretia.sensa.task.MessageRetryTask
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.util.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    semRepository: SemRepository,
    private val authRepository: AuthRepository,
    private val messageRetryTask: MessageRetryTask,
    private val downloadImageTask: DownloadImageTask,
    private val downloadIconTask: DownloadIconTask,
    private val downloadEmplacementTask: DownloadEmplacementTask,
    private val rockstarService: RockstarService
) : ViewModel() {

    /**
     * Only observeSatelliteRental writes this; callers see the read-only satelliteRental.
     */
    private val _satelliteRental = MediatorLiveData<SatelliteRental>()
    val satelliteRental: LiveData<SatelliteRental>
        get() = _satelliteRental

    init {
        Timber.d("init")
        observeSatelliteRental()
        viewModelScope.launch {
            try {
                // Each step runs only if the previous one returned true, so the round-trip message
                // is sent only after both registrations succeed. Any exception in the chain is
                // logged as a warning and dropped.
                if (semRepository.registerUserToSem())
                    if (semRepository.registerPushTokenToSem())
                        semRepository.sendRoundTripMessage()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        // This is a separate coroutine, so downloads don't wait for registration. Inside it the
        // three downloads run one after another, in this order.
        viewModelScope.launch {
            downloadEmplacementTask.downloadEmplacement()
            downloadImageTask.downloadImage()
            downloadIconTask.downloadImage()
        }
        // It is paired with stop in onCleared, so the retry task lasts as long as this view model.
        messageRetryTask.start()
    }

    private fun observeSatelliteRental() {
        val satelliteRentalLiveData =
            authRepository.getSatelliteRentalAsync(SensaDb.uiInstance)!!.asLiveData()
        _satelliteRental.addSource(satelliteRentalLiveData) {
            _satelliteRental.value = it
        }
    }

    var currentPhotoPath: String = ""

    suspend fun logout() {
        // The repository logout finishes before the service session is cleared.
        authRepository.logout()
        rockstarService.clearSession()
    }

    override fun onCleared() {
        Timber.d("onCleared")
        messageRetryTask.stop()
        super.onCleared()
    }
}
