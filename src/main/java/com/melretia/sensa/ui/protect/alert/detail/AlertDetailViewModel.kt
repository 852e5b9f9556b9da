/*
 * Exposes the alerts for one alert id and marks an alert as read. Setting the id triggers
 * switchMap, which replaces the observed source with the repository query for that id.
 * setAlertRead updates the alert, then saves an acknowledgement, and passes it to the router only
 * when each step succeeds.
 */
package com.melretia.sensa.ui.protect.alert.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.network.Router
import com.melretia.sensa.util.AbsentLiveData
import com.melretia.sensa.vo.Status
import com.melretia.sensamessaging.db.model.MessageAlert
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class AlertDetailViewModel @Inject constructor(
	private val messageRepository: MessageRepository,
	private val messageRouter: Router,
) : ViewModel() {

	private val _alertId = MutableLiveData<Long>()
	val alerts: LiveData<List<MessageAlert>> =
		_alertId.switchMap { alertId ->
			alertId?.let {
				messageRepository.getAllAlertsById(SensaDb.uiInstance, alertId)
			} ?: run {
				AbsentLiveData.create()
			}
		}

	init {
		Timber.d("INIT")
	}

	fun setAlertId(id: Long) {
		_alertId.value = id
	}

	fun setAlertRead(id: Long, eid: String) {
		viewModelScope.launch {
			// The launch runs in viewModelScope, so the work is cancelled when the ViewModel is
			// cleared. The acknowledgement is saved only if this update reports true.
			val resultUpdate = messageRepository.updateAlert(SensaDb.uiInstance, id, true)
			if (resultUpdate) {
				// Opens a Realm from SensaDb.config for the acknowledgement rather than using the
				// UI instance from the update above.
				val realm = Realm.getInstance(SensaDb.config)
				// 6 is the alert message type
				val resultNotifyAckToHive = messageRepository.saveAckMessage(realm, 6, id, eid)
				if (resultNotifyAckToHive.status == Status.SUCCESS) {
					resultNotifyAckToHive.data?.let { messageRouter.sendMessage(it, 6) }
				}
			}
		}
	}

	override fun onCleared() {
		Timber.d("onCleared")
		super.onCleared()
	}
}
