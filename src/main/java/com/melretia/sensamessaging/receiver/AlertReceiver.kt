/*
 * Turns alert messages into stored Realm records. For mty 21 it creates a MessageAlert with its
 * parsed title and description and the icon of the ParkMetadata matching the data reference. It
 * also gives the alert a message, a new conversation and an AlertArea built from the message
 * geometry, then sends a notification. For mty 22 it marks an existing alert solved. Every
 * createObject call needs a Realm write transaction opened by the caller, and handleMessage
 * returns false for other mty values and for an already stored mid.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensamessaging.db.model.AlertArea
import com.melretia.sensamessaging.db.model.GeoPoint
import com.melretia.sensamessaging.db.model.GeoPolygon
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.ParkMetadata
import com.melretia.sensamessaging.ext.getDtaRef
import com.melretia.sensamessaging.ext.getLatitude
import com.melretia.sensamessaging.ext.getLongitude
import com.melretia.sensamessaging.format.dto.GeoPointDTO
import com.melretia.sensamessaging.format.dto.GeoPolygonDTO
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.helper.ConversationHelper
import com.melretia.sensamessaging.notification.NotificationManager
import io.realm.Realm

class AlertReceiver(realm: Realm, messageReceived: MessageDTO, notificationManager: NotificationManager) : Receiver(realm, messageReceived, notificationManager) {

    override fun handleMessage(): Boolean {
        return when (messageReceived.mty) {
            21 -> handleAlert()
            22 -> handleAlertSolved()
            else -> false
        }
    }

    private fun handleAlert(): Boolean {
        // Deduplicates by mid, so a repeated delivery creates neither a second alert nor a second
        // notification.
        if (messageExist())
            return false

        val titleDesc = parseTitleDesc(messageReceived.msg ?: "")
        val messageRef = messageReceived.getDtaRef()
        val parkMetadata = realm.where(ParkMetadata::class.java).equalTo("id", messageRef).equalTo("type", 21).findFirst()

        val messageAlert = realm.createObject(MessageAlert::class.java).apply {
            id = messageReceived.mid
            title = titleDesc.first
            description = titleDesc.second
            ref = messageRef
            read = false
            solved = false
            // An absent geometry gives an empty type string and, through createArea, a null area.
            type = messageReceived.geo?.type() ?: ""
            message = createMessage()
            icon = parkMetadata?.icon
            area = createArea()
            // The conversation gets all eids joined with the default ", " separator and the sender
            // id as recipient.
            message?.conversation = ConversationHelper.createConversation(
                realm = realm,
                globalEid = null,
                eid = messageReceived.eid.joinToString(),
                recipient = messageReceived.sid,
                type = 21)
        }

        sendNotification("Alert : ${titleDesc.first}", titleDesc.second)

        return true
    }

    private fun handleAlertSolved(): Boolean {
        // An unknown reference is ignored silently and still reports success.
        realm.where(MessageAlert::class.java).equalTo("id", messageReceived.getDtaRef()).findFirst()?.apply { solved = true }

        return true
    }

    private fun createArea(): AlertArea? {
        return when (val geo = messageReceived.geo) {
            is GeoPointDTO -> {
                // A point alert whose data carries no rad gets radius 0.0.
                val radius = messageReceived.dta?.rad ?: 0.0
                createAlertArea(geo, radius)
            }
            is GeoPolygonDTO -> createAlertArea(geo)
            else -> null
        }
    }

    private fun createAlertArea(point: GeoPointDTO, rad: Double): AlertArea {
        return realm.createObject(AlertArea::class.java).apply {
            type = point.type
            radius = rad
            // The coordinates come from the message through getLongitude and getLatitude, not from
            // the point argument, whose type is its only field read here.
            this.point = createGeoPoint(messageReceived.getLongitude(), messageReceived.getLatitude())
        }
    }

    private fun createAlertArea(geoPolygon: GeoPolygonDTO): AlertArea {
        return realm.createObject(AlertArea::class.java).apply {
            type = geoPolygon.type
            // Only the first ring of the polygon is stored; if there are no rings, the area has no
            // polygon.
            val polygonPoints = geoPolygon.coordinates.firstOrNull()
            polygonPoints?.let { polygons?.add(createGeoPolygon(it)) }
        }
    }

    private fun createGeoPoint(lon: Double, lat: Double): GeoPoint {
        return realm.createObject(GeoPoint::class.java).apply {
            latitude = lat
            longitude = lon
        }
    }

    private fun createGeoPolygon(polygonPoints: List<List<Double>>): GeoPolygon {
        return realm.createObject(GeoPolygon::class.java).apply {
            coordinate.addAll(polygonPoints.map {
                // Each position is read as [longitude, latitude], so [10.0, 20.0] gives longitude
                // 10.0 and latitude 20.0; a position with fewer than two numbers throws.
                createGeoPoint(it[0], it[1])
            })
        }
    }

    // The alert text is "title::description"; without a separator it is only a title
    private fun parseTitleDesc(msg: String): Pair<String, String> {
        // Worked cases: "Gate::Closed" gives ("Gate", "Closed"); "A::B::C" splits into three
        // parts, so only "A" is kept and the description is empty; "Note" gives ("Note", "").
        return if (msg.contains("::")) {
            val taps = msg.split("::")
            if (taps.size == 2) {
                Pair(taps[0], taps[1])
            } else {
                Pair(taps[0], "")
            }
        } else {
            Pair(msg, "")
        }
    }

    private fun messageExist(): Boolean {
        val messageAlert = realm.where(MessageAlert::class.java).equalTo("id", messageReceived.mid).findFirst()
        return messageAlert != null
    }
}
