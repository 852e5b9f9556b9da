/*
 * Robolectric tests of RockstarService built from the real network modules, with the back ends
 * pointed at a StandinServer. The ConnectComms singleton is cleared before and after each test.
 * One test runs a connection attempt and checks that it ends disconnected and that sending is
 * refused. The other passes a MsgPack message to messageReceived and reads the resulting alert
 * from Realm.
 */
package com.melretia.rockstar

import android.app.Application
import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensa.di.ServiceModule
import com.melretia.sensa.network.Router
import com.melretia.sensa.service.RockstarService
import com.melretia.sensa.task.UploadPhotoTask
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.dto.MessageDTOBuilder
import com.melretia.sensamessaging.util.MsgPackUtil
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandinServer
import uk.vallaren.connect.ConnectComms
import uk.vallaren.connect.enums.R7ConnectionState

@RunWith(RobolectricTestRunner::class)
class RockstarServiceTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StandinServer
    private lateinit var service: RockstarService

    @Before
    fun setUp() {
        // Clearing before any init means a test's own RockstarApplication.initComms is not refused
        // because of an earlier test.
        resetComms()
        server = StandinServer.start(0)
        server.useAsBackEnds()
        service = RockstarService(
            Router(context, UploadPhotoTask(context, NetworkModule.provideEppApi())),
            NetworkModule.provideSemApi(),
            NetworkModule.provideEtpApi(),
            ServiceModule.provideNotificationManager(context),
            RockstarRepository(RockstarPreferences(context))
        )
    }

    @After
    fun tearDown() {
        resetComms()
        server.stop()
        StandinServer.URL_PROPERTIES.keys.forEach { System.clearProperty(it) }
    }

    /** ConnectComms is a process-wide singleton that refuses a second init(). */
    private fun resetComms() {
        // Nulls the static fields instance and context through reflection, since they are not
        // reachable otherwise.
        for (name in listOf("instance", "context")) {
            ConnectComms::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun theConnectAttemptStopsAtTheApplicationIdentifierCheck() {
        // Comms must be initialised before the service's init.
        RockstarApplication.initComms(context)
        service.init()
        service.forceConnection(true)

        // The device identifier is derived from the advertised name by getMacAdressFromDeviceName.
        service.doDiscoveryWithDeviceIdentifier(RockstarDevice.getMacAdressFromDeviceName("RockSTAR 23689"))
        shadowOf(Looper.getMainLooper()).idle()

        // After the attempt, the service reports DISCONNECTED, comms are back in the idle state,
        // and sendMessage returns NOT_SENT_ID instead of sending.
        assertEquals(RockstarConnectionState.DISCONNECTED, service.connected.value)
        assertEquals(R7ConnectionState.R7ConnectionStateIdle, ConnectComms.getConnectComms().state)
        assertEquals(NOT_SENT_ID, RockstarConnect.sendMessage(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun aMessageFromTheTrackerIsDecodedIntoRealm() {
        val realm = Realm.getInstance(SensaDb.config)
        // Empties Realm and stores one UserData for this run.
        realm.executeTransaction {
            it.deleteAll()
            it.createObject(UserData::class.java).apply { userSemId = "T_7_3"; currentParkId = 12; pushTokenRegistered = true }
        }
        val payload = MsgPackUtil.toBytes(MessageDTOBuilder().apply {
            sid = "P_12_0"; tsp = "2024-05-01T08:30:00.000Z"; eid = listOf("ev-1")
            // The "::" in msg separates the title from the description, as the assertion on title
            // and description checks.
            mty = 21; mid = 4; msg = "Fire::Leave the north gate"
            geoPolygon { coordinates = listOf(listOf(listOf(36.0, -1.0), listOf(36.1, -1.0), listOf(36.1, -1.1), listOf(36.0, -1.0))) }
        }.build())

        assertTrue(service.messageReceived(17, payload))
        // Submits an empty task to Realm's write executor and waits for it, so that writes queued
        // there before it have had their turn before the query.
        Realm.WRITE_EXECUTOR.submit {}.get()

        // The alert is stored under the message's mid, 4.
        val alert = realm.where(MessageAlert::class.java).equalTo("id", 4L).findFirst()!!
        assertEquals("Fire" to "Leave the north gate", alert.title to alert.description)
        realm.close()
    }
}
