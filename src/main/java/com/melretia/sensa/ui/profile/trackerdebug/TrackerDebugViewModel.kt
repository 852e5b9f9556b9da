/*
 * Mirrors the repository's log rows into a StateFlow that follows database changes, and answers
 * each loadLog call with a one-shot event holding that entry's message type. The query is observed
 * from init for as long as viewModelScope lives.
 */
package com.melretia.sensa.ui.profile.trackerdebug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import data.LogRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.LogEntry
import model.MessageTypeEntry
import timber.log.Timber

class TrackerDebugViewModel(
    private val repository: LogRepository
) : ViewModel() {

    /**
     * Empty until the first query result arrives.
     */
    private val mutableLogs = MutableStateFlow<List<LogEntry>>(emptyList())
    val logs: StateFlow<List<LogEntry>> = mutableLogs

    /**
     * There is no replay or buffer, so an event emitted while nothing is collecting is lost.
     */
    private val eventChannel = MutableSharedFlow<MessageTypeEntry?>()
    val events: SharedFlow<MessageTypeEntry?> = eventChannel

    init {
        Timber.d("INIT")

        viewModelScope.launch {
            // The query re-runs whenever its table changes, and each run pushes the complete list.
            repository.getAll().asFlow().mapToList().collect {
                mutableLogs.value = it
            }
        }
    }

    fun loadLog(id: Long) {
        viewModelScope.launch {
            // Whatever getMessageType returns, including null, is forwarded unchanged.
            eventChannel.emit(repository.getMessageType(id))
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
    }
}
