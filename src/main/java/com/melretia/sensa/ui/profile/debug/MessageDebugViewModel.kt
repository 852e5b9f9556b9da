/*
 * Exposes every stored message and every message acknowledgement as read-only LiveData for the
 * debug screen. The init block asks MessageRepository for both lists from SensaDb.uiInstance. It
 * wires each list into a MediatorLiveData that re-emits every list unchanged. A mediator only
 * observes its source while it has an active observer itself.
 */
package com.melretia.sensa.ui.profile.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAck
import timber.log.Timber
import javax.inject.Inject

class MessageDebugViewModel @Inject constructor(
    messageRepository: MessageRepository
) : ViewModel() {

    /**
     * Written only by the mediator source set up in init; callers get the read-only messages view.
     */
    private val _messages = MediatorLiveData<List<Message>>()
    val messages: LiveData<List<Message>>
        get() = _messages

    private val _ackMessages = MediatorLiveData<List<MessageAck>>()
    val ackMessages: LiveData<List<MessageAck>>
        get() = _ackMessages

    init {
        Timber.d("INIT")

        // The repository LiveData is added as a source rather than exposed directly, so the view
        // model's public type stays independent of it.
        val alertsLiveData = messageRepository.getAll(SensaDb.uiInstance)
        _messages.addSource(alertsLiveData) { list ->
            this@MessageDebugViewModel._messages.value = list
        }

        val ackMessagesList = messageRepository.getAllAck(SensaDb.uiInstance)
        _ackMessages.addSource(ackMessagesList) { list ->
            this@MessageDebugViewModel._ackMessages.value = list
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")

        super.onCleared()
    }
}
