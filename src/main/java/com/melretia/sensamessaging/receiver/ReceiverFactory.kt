/*
 * Chooses the handler class for an incoming message from its numeric mty code. Several codes share
 * one handler, and any code without a match falls through to DefaultReceiver, so a handler is
 * always returned. Every handler gets the same Realm, DTO and notification manager.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

internal class ReceiverFactory {
    companion object {
        fun create(messageReceived: MessageDTO, realm: Realm, notificationManager: NotificationManager): Receiver {
            // For example, mty 19 gives SosReceiver, 33 gives ObservationChatReceiver, and an
            // unlisted code such as 7 gives DefaultReceiver.
            return when (messageReceived.mty) {
                1, 19 ->
                    SosReceiver(realm, messageReceived, notificationManager)
                5, 6, 20 ->
                    AcknowledgmentReceiver(realm, messageReceived, notificationManager)
                9 ->
                    TeamMessageReceiver(realm, messageReceived, notificationManager)
                21, 22 ->
                    AlertReceiver(realm, messageReceived, notificationManager)
                23 -> {
                    TrafficReceiver(realm, messageReceived, notificationManager)
                }
                32, 35 ->
                    RentalReceiver(realm, messageReceived, notificationManager)
                33 ->
                    ObservationChatReceiver(realm, messageReceived, notificationManager)
                36 -> RoundTripReceiver(realm, messageReceived, notificationManager)
                else -> DefaultReceiver(realm, messageReceived, notificationManager)
            }
        }
    }
}
