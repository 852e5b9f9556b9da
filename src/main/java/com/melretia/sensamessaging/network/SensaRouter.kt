/*
 * Routes messages, given by ID and type, to connection-specific processors supplied by a subclass.
 * sendMessage sends each RouteMessage into one of six channels chosen by its priority degree. A
 * consumer coroutine started in init takes one message at a time and hands it to dispatchMessage,
 * which picks Wi-Fi, mobile or satellite by transmission type. Senders and consumer share one
 * single-thread dispatcher and one Job, which dispose shuts down.
 */
package com.melretia.sensamessaging.network

import android.content.Context
import com.melretia.sensamessaging.util.MessagingLogger
import com.melretia.sensamessaging.util.NetworkUtils
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.selects.select

/**
 * A router which can dispatch message over all types of connection
 */
abstract class SensaRouter(
    val context: Context) {
    private val job = Job()
    /**
     * All coroutines here share this one thread, so messages are dispatched strictly one after
     * another.
     */
    private val ioScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + job)
    /**
     * Index equals priority degree; Channel() has no buffer, so each send suspends until the
     * consumer takes the message.
     */
    private val channels = List(6) { Channel<RouteMessage>() }

    init {

       ioScope.launch {
           try {
               if (!isActive) return@launch
               var out: RouteMessage? = receive(this@SensaRouter.channels)
               do {
                   MessagingLogger.logDebug("Consume message ID : ${out!!.messageId}")
                   // Caught per message so one failing processor does not end the consumer loop.
                   try {
                       dispatchMessage(out)
                   } catch (ex: Exception) {
                       MessagingLogger.logException(ex)
                   }
                   if (!isActive) break
                   out = receive(this@SensaRouter.channels)
               } while (isActive)
           } catch (ex: Exception) {
               // After dispose closes the channels, receive fails and the consumer loop ends here;
               // any other exception from receive also stops consumption for good.
               MessagingLogger.logException(ex)
           }
       }



    }

    fun sendMessage(messageId: String, messageType: Int) {
        ioScope.launch {
            MessagingLogger.logDebug("sendMessage ID : $messageId - TYPE : $messageType")
            val message = RouteMessage(messageId, messageType)
            try {
                // A degree outside 0..5 throws IndexOutOfBoundsException, which is logged and the
                // message dropped.
                channels[message.priority.degree].send(message)
            } catch (ex: Exception) {
                MessagingLogger.logException(ex)
            }
        }
    }

    /**
     * Fallback stops at the first sender returning true; e.g. WIFI_MOBILE_ONLY on a mobile-only
     * connection fails Wi-Fi, then uses the cellular processor.
     */
    private suspend fun dispatchMessage(message: RouteMessage) {
        when (message.transmissionType) {
            RouteMessageTransmission.WIFI_ONLY -> {
                sendByWifi(message)
            }

            RouteMessageTransmission.MOBILE_ONLY -> {
                sendByMobile(message)
            }

            RouteMessageTransmission.SAT_ONLY -> {
                sendBySat(message)
            }

            RouteMessageTransmission.WIFI_MOBILE_ONLY -> {
                if (!sendByWifi(message)) {
                    sendByMobile(message)
                }
            }

            // Because sendBySat always returns true, DEFAULT always ends with some processor
            // called, at worst the one from rockstarMessageProcessor.
            RouteMessageTransmission.DEFAULT -> {
                if (!sendByWifi(message)) {
                    if (!sendByMobile(message)) {
                        sendBySat(message)
                    }
                }
            }
        }
    }

    private suspend fun sendByWifi(message: RouteMessage): Boolean {
        val networkType: Int = NetworkUtils.getNetworkType(context)
        if (NetworkUtils.isWifi(networkType)) {
            val ssid: String? = NetworkUtils.getWifiSSID(context)
            // A null SSID, or one containing the marker that sendBySat looks for, counts as
            // unavailable so the caller can fall back.
            if (ssid != null && !ssid.contains("IRIDIUM")) {
                val wifiMessageProcessor = wifiMessageProcessor()
                wifiMessageProcessor.processMessage(message.messageId)
                return true
            }
        }
        return false
    }

    private suspend fun sendByMobile(message: RouteMessage): Boolean {
        val networkType: Int = NetworkUtils.getNetworkType(context)
        if (NetworkUtils.isMobile(networkType)) {
            val mobileMessageProcessor = cellularMessageProcessor()
            mobileMessageProcessor.processMessage(message.messageId)
            return true
        }
        return false
    }

    /**
     * Uses iridiumMessageProcessor only on Wi-Fi whose SSID contains the marker, otherwise
     * rockstarMessageProcessor, so this never returns false.
     */
    private suspend fun sendBySat(message: RouteMessage): Boolean {
        val networkType: Int = NetworkUtils.getNetworkType(context)
        if (NetworkUtils.isWifi(networkType)) {
            val ssid: String? = NetworkUtils.getWifiSSID(context)
            if (ssid != null && ssid.contains("IRIDIUM")) {
                val satMessageProcessor = iridiumMessageProcessor()
                satMessageProcessor.processMessage(message.messageId)
                return true
            }
        }

        //Not on the Iridium hotspot, send by Rockstar API
        val satMessageProcessor = rockstarMessageProcessor()
        satMessageProcessor.processMessage(message.messageId)
        return true
    }

    /**
     * select is biased to its first clause, so when several channels have a waiting sender the
     * lowest index, degree 0, wins.
     */
    @kotlinx.coroutines.ExperimentalCoroutinesApi
    private suspend fun <T> receive(channels: List<Channel<T>>): T = select {
        channels.forEach { channel ->
            try {
                channel.onReceive { c -> c }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Closing the channels makes the consumer's pending receive throw, ending its loop; cancelling
     * then stops senders still suspended in send.
     */
    fun dispose() {
        channels.forEach {
            try {
                it.close()
            } catch (ex : ClosedReceiveChannelException) {
            }
        }
        job.cancel()
    }


    /**
     * Called once per dispatched message; the subclass decides which instance each call returns.
     */
    abstract suspend fun wifiMessageProcessor(): MessageProcessor
    abstract suspend fun cellularMessageProcessor(): MessageProcessor
    abstract suspend fun iridiumMessageProcessor(): MessageProcessor
    abstract suspend fun rockstarMessageProcessor(): MessageProcessor
}
