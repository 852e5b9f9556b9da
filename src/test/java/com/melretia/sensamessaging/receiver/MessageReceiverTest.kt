/*
 * Encodes messages as the server does, decodes them and hands them to MessageReceiver, then checks
 * what was stored in Realm, which notifications were raised and what RecordingRouter was asked to
 * send. setUp empties the database and stores one UserData row with its push token registered,
 * plus a SatelliteRental with iridium details. Notifications are recorded as strings instead of
 * being shown. Further tests cover the reply to a sent SOS, the rental change, the default
 * receiver for an unknown type and a user whose push token is not registered.
 */
package com.melretia.sensamessaging.receiver

import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.decoder.SensaMessageDecoder
import com.melretia.sensamessaging.format.dto.MessageDTOBuilder
import com.melretia.sensamessaging.network.RecordingRouter
import com.melretia.sensamessaging.notification.NotificationManager
import com.melretia.sensamessaging.sender.MessageFactory
import com.melretia.sensamessaging.util.MsgPackUtil
import io.realm.Realm
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageReceiverTest {

    private lateinit var realm: Realm
    private val router = RecordingRouter(RuntimeEnvironment.getApplication())
    /**
     * Each entry is the type, title and message in the createNotification format, so assertions
     * can compare whole texts.
     */
    private val notifications = mutableListOf<String>()
    private val notificationManager = object : NotificationManager() {
        override fun createNotification(type: Int, title: String, message: String) {
            notifications.add("$type $title: $message")
        }
    }

    @Before
    fun setUp() {
        realm = Realm.getInstance(SensaDb.config)
        realm.executeTransaction {
            it.deleteAll()
            it.createObject(UserData::class.java).apply {
                userSemId = "T_7_3"
                currentParkId = 12
                pushTokenRegistered = true
            }
            // The iridium fields let the rental test show that a rockstar rental replaces them.
            it.createObject(SatelliteRental::class.java).apply { iridiumSSID = "IRIDIUM-GO-7"; iridiumIMEI = "300234" }
        }
    }

    @After
    fun tearDown() {
        router.dispose()
        realm.close()
    }

    /** Encodes the message as the server does, then takes the app's receiving path. */
    private fun receive(block: MessageDTOBuilder.() -> Unit) {
        // The block runs after the defaults below, so it can override any of them.
        val bytes = MsgPackUtil.toBytes(MessageDTOBuilder().apply {
            sid = "P_12_0"
            tsp = "2024-05-01T08:30:00.000Z"
            eid = listOf("ev-1")
            block()
        }.build())
        // Building the MessageReceiver is all that is needed; the test calls nothing on it
        // afterwards.
        MessageReceiver(Realm.getInstance(SensaDb.config), SensaMessageDecoder.decodeMsgPackMessage(bytes)!!, false, router, notificationManager)
    }

    @Test
    fun receivedSosIsStoredNotifiedAndAcknowledged() {
        receive {
            mty = 1; mid = 9; msg = "Stay where you are"
            geoPoint { coordinates = listOf(36.8, -1.5) }
            dta { ack = 1 }
        }

        val sos = realm.where(MessageSos::class.java).equalTo("ref", 9L).findFirst()!!
        assertEquals("Stay where you are", sos.content)
        // The received SOS counts as delivered, not read, and not the user's own.
        assertTrue(sos.isDelivered && !sos.isRead && !sos.isMe)
        assertEquals("P_12_0", sos.message!!.senderId)
        assertEquals(12, sos.message!!.parkId)
        // Latitude is taken from the second coordinate of the received point.
        assertEquals(-1.5, sos.message!!.latitude, 0.0)
        assertEquals("ev-1", sos.message!!.conversation!!.conversationEid)
        assertEquals(listOf("1 SOS: Stay where you are"), notifications)
        val ack = realm.where(MessageAck::class.java).equalTo("ref", 9L).findFirst()!!
        // The ack's recipient joins the received eid and the sender id.
        assertEquals("ev-1, P_12_0", ack.customEid)
        // The router gets the ack's own message id, here through the cellular recorder.
        assertEquals("cellular:${ack.message!!.id}", router.nextDispatch())
    }

    @Test
    fun receivedAlertStoresItsPolygonArea() {
        receive {
            // The message text holds the title and the description separated by "::".
            mty = 21; mid = 4; msg = "Fire::Leave the north gate"
            geoPolygon { coordinates = listOf(listOf(listOf(36.0, -1.0), listOf(36.1, -1.0), listOf(36.1, -1.1), listOf(36.0, -1.0))) }
        }

        val alert = realm.where(MessageAlert::class.java).equalTo("id", 4L).findFirst()!!
        assertEquals("Fire" to "Leave the north gate", alert.title to alert.description)
        assertEquals("Polygon", alert.type)
        val ring = alert.area!!.polygons!!.single().coordinate
        // The ring is closed: its first and last points are the same, so four points make a
        // triangle.
        assertEquals(4, ring.size)
        // Polygon points are stored from longitude-first pairs.
        assertEquals(36.1 to -1.1, ring[2].longitude to ring[2].latitude)
        assertEquals(listOf("21 Alert : Fire: Leave the north gate"), notifications)
    }

    @Test
    fun sendTimeIsReadInBothIsoForms() {
        receive { mty = 1; mid = 9; msg = "In UTC" }
        // 14:15 at +05:45 is 08:30 UTC, the same instant as the default time of the first message.
        receive { mty = 1; mid = 10; msg = "With an offset"; tsp = "2024-05-01T14:15:00+0545" }

        val sent = realm.where(MessageSos::class.java).findAll().map { it.message!!.sendDate.toInstant() }
        // Both instants are equal, so the order findAll returns does not matter; the different
        // mids give two rows.
        assertEquals(List(2) { Instant.parse("2024-05-01T08:30:00Z") }, sent)
    }

    @Test
    fun deliveredAckMarksTheSentSos() {
        lateinit var sentId: String
        realm.executeTransaction { sentId = MessageFactory.createSos(it, "Help") }
        val sent = realm.where(MessageSos::class.java).equalTo("message.id", sentId).findFirst()!!

        // The ref is the sent message's autoIncrementId, which links the ack to it.
        receive { mty = 5; mid = 3; eid = listOf("ev-2"); dta { ref = sent.message!!.autoIncrementId } }

        assertTrue(sent.isDelivered)
        assertFalse(sent.isRead)
        // The received eid becomes the eid of the sent message's conversation.
        assertEquals("ev-2", sent.message!!.conversation!!.eid)
    }

    @Test
    fun rockstarRentalReplacesTheIridiumRental() {
        receive { mty = 32; mid = 5; dta { tra = "RS-17" } }

        val rental = realm.where(SatelliteRental::class.java).findFirst()!!
        assertEquals("RS-17", rental.rockstarName)
        // After the rockstar rental, the iridium details from setUp no longer count as a rental.
        assertTrue(rental.isRockstarRented() && !rental.isIridiumRented())
        assertEquals(listOf("32 Rental Rockstar: Tracker rented : RS-17"), notifications)
    }

    @Test
    fun unknownTypeGoesToTheDefaultReceiver() {
        val dto = MessageDTOBuilder().apply { mty = 2 }.build()

        // ReceiverFactory is called directly, without encoding, to see which receiver it picks.
        assertTrue(ReceiverFactory.create(dto, realm, notificationManager) is DefaultReceiver)
    }

    @Test
    fun messageBeforePushTokenRegistrationIsIgnored() {
        realm.executeTransaction { it.where(UserData::class.java).findFirst()!!.pushTokenRegistered = false }

        receive { mty = 1; mid = 9; msg = "Stay where you are"; dta { ack = 1 } }

        assertNull(realm.where(MessageSos::class.java).findFirst())
        assertNull(realm.where(MessageAck::class.java).findFirst())
        // Nothing is stored and no notification is raised while the push token is unregistered.
        assertTrue(notifications.isEmpty())
    }
}
