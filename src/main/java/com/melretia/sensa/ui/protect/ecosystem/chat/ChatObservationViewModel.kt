/*
 * Holds the observation chat for one conversation. Setting the conversation id points obsMessages
 * at that conversation's chats in the UI database. Sending and marking read both write through the
 * repository first, then pass the stored result to the router, but only when the repository
 * reports SUCCESS with non-null data. setConversationId must be called before sendMessage.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat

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
import com.melretia.sensamessaging.db.model.ObservationChat
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

 class ChatObservationViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val messageRouter: Router
) : ViewModel() {

    private val _conversationId: MutableLiveData<Long?> = MutableLiveData()
    private val conversationId: LiveData<Long?> get() = _conversationId

    /**
     * Each new id swaps in a fresh repository query, and a null id yields AbsentLiveData instead.
     */
    val obsMessages: LiveData<List<ObservationChat>> = conversationId.switchMap { id ->
        id?.let { conversationId ->
            messageRepository.getAllObservationChatByObservationId(SensaDb.uiInstance, conversationId)
        } ?: AbsentLiveData.create()
    }

    init {
        Timber.d("INIT")
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }

    fun sendMessage(text: String) {
        viewModelScope.launch {
            // If no conversation id has been set, this throws IllegalArgumentException inside the
            // coroutine.
            val conversationId = requireNotNull(_conversationId.value)
            val resource = messageRepository.saveObservationChatMessage(SensaDb.uiInstance, conversationId, text)
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    messageRouter.sendMessage(it, 33)
                }
            }
        }
    }

    fun setRead(messageId: String, messageRef: Long, eid: String) {
        viewModelScope.launch {
            // An acknowledgement is saved and routed only when marking the chat read returns true,
            // so a false result sends nothing.
            if (messageRepository.setObservationChatRead(SensaDb.uiInstance, messageId)) {
                val resource = messageRepository.saveAckMessage(SensaDb.uiInstance, 6, messageRef, eid)
                if (resource.status == Status.SUCCESS) {
                    resource.data?.let { messageRouter.sendMessage(it, 6) }
                }
            }
        }
    }

    fun setConversationId(id: Long) {
        _conversationId.value = id
    }

}
