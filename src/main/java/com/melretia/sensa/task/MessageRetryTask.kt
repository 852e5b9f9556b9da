/*
 * Periodically resends queued messages: start() launches one loop on a private single-thread
 * dispatcher that waits 30 seconds, opens a Realm, hands each queued message's id and type to the
 * router, and closes the Realm again. start() and stop() share the active flag and the job, and
 * after stop() a new start() may launch the loop again.
 */
package com.melretia.sensa.task

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.network.Router
import io.realm.Realm
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MessageRetryTask @Inject constructor(
    private val messageRepository: MessageRepository,
    val router: Router
    ) {

    /**
     * The loop sets this to true once it runs, so a later start() returns early; stop() clears it
     * to end the while.
     */
    private var active = false
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + viewModelJob)
    private val MAX_DURATION = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)

    fun start() {
        if (active) return
        Timber.d("start viewModelJob isActive = ${viewModelJob.isActive}")

        ioScope.launch {
            active = true
            while(active) {
                val realm = SensaDb.ioInstance
                try {
                    // wait between two retries of the queued messages
                    delay(30000L)
                    basicTry(realm)
                } catch (e: Exception) {
                    Timber.w(e)
                } finally {
                    // Because this is in finally, it also runs when cancellation interrupts delay,
                    // so every pass closes the Realm it opened.
                    realm.close()
                }
            }
        }
    }

    private fun basicTry(realm: Realm) {
        // The snapshot fixes the list before sending, so query results that change while the
        // router works do not change the iteration.
        val messagesInQueue = messageRepository.getMessagesInQueue(realm).createSnapshot()
        Timber.d("Retry > message in queue : ${messagesInQueue.size}")

        messagesInQueue.forEach {
            router.sendMessage(it.id, it.messageType)
        }
    }

    fun stop() {
        Timber.d("stop")
        active = false
        // Only the running loop is cancelled, so a later start() can launch a new one in ioScope.
        viewModelJob.cancelChildren()
    }
}
