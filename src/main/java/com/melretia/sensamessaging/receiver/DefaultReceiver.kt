/*
 * Accepts a message without reading or storing anything: handleMessage reports it handled and
 * touches neither Realm nor the notification manager.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

class DefaultReceiver(realm: Realm, messageReceived: MessageDTO, notificationManager: NotificationManager) : Receiver(realm, messageReceived, notificationManager) {

    override fun handleMessage(): Boolean {
        return true
    }
}
