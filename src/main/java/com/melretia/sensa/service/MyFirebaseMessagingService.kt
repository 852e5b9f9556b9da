package com.melretia.sensa.service

import com.google.firebase.messaging.RemoteMessage
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.SemRepository
import com.melretia.sensa.network.Router
import com.melretia.sensamessaging.decoder.SensaMessageDecoder
import com.melretia.sensamessaging.receiver.MessageReceiver
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Push side of the messaging: a new token goes to SEM, a pushed message (MessagePack carried as an
 * ISO-8859-1 string, the format registered with the token) goes through the message receiving
 * path. Firebase calls both on its own worker thread and waits for them to return.
 */
@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var sensaNotificationManager: SensaNotificationManager

    @Inject
    lateinit var semRepository: SemRepository

    override fun onNewToken(token: String) {
        Timber.d("onNewToken")
        // Blocks Firebase's worker thread until the registration call returns, so onNewToken ends
        // only after it.
        runBlocking { semRepository.registerPushTokenToSem(token) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived from ${remoteMessage.from}")
        // Realm work stays on Realm's write executor, as for messages received by satellite.
        runBlocking(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
            // A message whose data has no "message" key is dropped without any work.
            remoteMessage.data[MESSAGE_DATA_KEY]?.let { SensaMessageDecoder.decodeMsgPackMessage(it) }?.let {
                MessageReceiver(SensaDb.getIoInstance(), it, false, router, sensaNotificationManager)
            }
        }
    }

    companion object {
        /**
         * Must match the data key the sender puts the encoded message under.
         */
        const val MESSAGE_DATA_KEY = "message"
    }
}
