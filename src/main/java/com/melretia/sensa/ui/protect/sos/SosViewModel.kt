/*
 * Keeps a live list of SOS messages from the repository and handles two outgoing actions: sending
 * a new SOS text and acknowledging a received one. Both actions follow the same order: write to
 * the local database first, then hand the stored message to the router only if the write reports
 * SUCCESS with data. Work runs in viewModelScope, so any pending save or send stops when the
 * ViewModel is cleared.
 */
package com.melretia.sensa.ui.protect.sos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.network.Router
import com.melretia.sensa.vo.Status
import com.melretia.sensamessaging.db.model.MessageSos
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SosViewModel @Inject constructor (
    private val messageRepository: MessageRepository,
    private val messageRouter: Router
): ViewModel() {

    /**
     * Re-publishes every list emitted by the repository source; the source is observed only while
     * sosMessages has an active observer.
     */
    private val _sosMessages = MediatorLiveData<List<MessageSos>>()
    val sosMessages: LiveData<List<MessageSos>>
        get() = _sosMessages

    init {
        Timber.d("INIT")
        val sos = messageRepository.getAllSos(SensaDb.uiInstance)
        _sosMessages.addSource(sos) {
            _sosMessages.value = it
        }
    }

    /**
     * If the save fails or returns no data, nothing is sent and the caller is not told.
     */
    fun sendMessage(text: String) {
        viewModelScope.launch {

            // save to database, on success the result carries the message to send
            val query = messageRepository.saveSosMessage(SensaDb.uiInstance, text)

            if (query.status == Status.SUCCESS) {

                // then send (message type 1)
                query.data?.let {
                    messageRouter.sendMessage(it, 1)
                }
            }
        }
    }

    /**
     * The acknowledgement is saved and sent only when setSosRead returns true. messageRef and eid
     * are passed unchanged into the acknowledgement record.
     */
    fun setRead(messageId: String, messageRef: Long, eid: String) {
        viewModelScope.launch {

            val reval = messageRepository.setSosRead(SensaDb.uiInstance, messageId)

            if (reval) {

                // save the acknowledgement (message type 6) to database
                val query = messageRepository.saveAckMessage(
                    SensaDb.uiInstance,
                    6,
                    messageRef,
                    eid)

                if (query.status == Status.SUCCESS) {

                    // then send
                    query.data?.let {
                        messageRouter.sendMessage(it, 6)
                    }
                }
            }
        }
    }

    /**
     * Only logs; cancelling viewModelScope is done by ViewModel itself.
     */
    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
