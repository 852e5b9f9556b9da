/*
 * Exposes all message alerts for the alert list. At construction it takes the repository's alert
 * LiveData from the UI database instance and copies each emission into a mediator, which observers
 * read through alerts.
 */
package com.melretia.sensa.ui.protect.alert.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensamessaging.db.model.MessageAlert
import javax.inject.Inject
import timber.log.Timber

/**
 * View Model for the alert list
 */
class AlertListViewModel @Inject constructor(messageRepository: MessageRepository) : ViewModel() {

    // Alerts mirrored from the repository, exposed read-only through alerts
    private val _alerts = MediatorLiveData<List<MessageAlert>>()
    val alerts: LiveData<List<MessageAlert>>
        get() = _alerts

    init {
        Timber.d("INIT")
        val alertMessages = messageRepository.getAllAlerts(SensaDb.getUiInstance());
        // The mediator observes its sources only while it has an active observer.
        _alerts.addSource(alertMessages) { alertMessages ->
            _alerts.value = alertMessages
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
