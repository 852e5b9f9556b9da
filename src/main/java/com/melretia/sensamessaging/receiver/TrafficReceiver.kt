/*
 * Stores an incoming traffic message as a MessageTraffic record linked to the park's traffic
 * metadata, and raises a "Traffic" notification. handleMessage returns false only when a record
 * with the same type id already exists.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.MessageTraffic
import com.melretia.sensamessaging.db.model.ParkMetadata
import com.melretia.sensamessaging.ext.getDtaRef
import com.melretia.sensamessaging.ext.getParkId
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

class TrafficReceiver(realm : Realm, messageReceived : MessageDTO,
                      notificationManager : NotificationManager)
    : Receiver(realm, messageReceived, notificationManager){
    public override fun handleMessage() : Boolean {
        // A duplicate typeId is dropped here without sending a notification.
        if(messageExist()){
            return false
        }

        // The lookup matches metadata of type 7 for this park. When nothing matches, no record is
        // stored, but the notification below is still sent.
        val trafficMetadata = getParkMetadataById(realm, messageReceived.getDtaRef(), messageReceived.getParkId())
        if (trafficMetadata != null) {
            realm.createObject(MessageTraffic::class.java).apply {
                trafficItem = trafficMetadata
                this.trafficRef = getTypeId()
                // Coordinate index 0 is read as longitude and index 1 as latitude. A missing dta,
                // geometry or coordinates value falls back to 0.0.
                longitude = messageReceived.dta?.properties?.geometry?.coordinates?.get(0) ?: 0.0
                latitude  = messageReceived.dta?.properties?.geometry?.coordinates?.get(1) ?: 0.0
                receivedByMessage = true
            }
        }

        sendNotification("Traffic", messageReceived.msg ?: "")
        return true
    }

    private fun messageExist() = realm.where(MessageTraffic::class.java)
            .equalTo("trafficRef", getTypeId()).findFirst() != null

    private fun getParkMetadataById(realm : Realm, id: Long, parkId: Int): ParkMetadata? {
        return realm.where(ParkMetadata::class.java)
                .equalTo("parkId", parkId)
                .equalTo("type", 7)
                .equalTo("id", id).findFirst()
    }
    /**
     * A missing typeId becomes -1, so the message counts as a duplicate once any MessageTraffic
     * with trafficRef -1 exists.
     */
    private fun getTypeId() = messageReceived.dta?.properties?.typeId ?: -1L
}
