/*
 * Tests Router end to end. setUp starts the StandinServer, points the back ends at it, builds the
 * router as NetworkModule does and writes one UserData row. Each test sets the active network
 * through Robolectric's connectivity and Wi-Fi shadows, then stores an SOS with MessageFactory. It
 * passes the SOS id to Router.sendMessage and polls Realm until the stored message shows it was
 * handled. The network type and SSID decide which transport takes the message, and the test reads
 * the result from transmissionType and from the server's messages.
 */
package com.melretia.sensa.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensa.task.UploadPhotoTask
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.sender.MessageFactory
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import standin.server.StandinServer

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandinServer
    private lateinit var router: Router
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        server = StandinServer.start(0)
        server.useAsBackEnds()
        router = NetworkModule.provideRouter(context, UploadPhotoTask(context, NetworkModule.provideEppApi()))
        realm = SensaDb.getIoInstance()
        // deleteAll first clears anything earlier tests left in Realm, so this is the only
        // UserData row.
        realm.executeTransaction {
            it.deleteAll()
            it.createObject(UserData::class.java).apply { userSemId = "T_7_3"; currentParkId = 12 }
        }
    }

    @After
    fun tearDown() {
        router.dispose()
        realm.close()
        server.stop()
        // Clearing the URL properties keeps the next test from reaching this stopped server's
        // port.
        StandinServer.URL_PROPERTIES.keys.forEach { System.clearProperty(it) }
    }

    /**
     * Reports the given network type as connected and sets the SSID of the Wi-Fi connection info.
     * Both are read through the same application context the router was built with.
     */
    private fun connect(networkType: Int, ssid: String = "") {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, NetworkInfo.State.CONNECTED)
        )
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setSSID(ssid)
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifiInfo)
    }

    /** Sends a new SOS through the router and waits until [done] holds for the stored message. */
    private fun sendSos(text: String, done: (Message) -> Boolean = { it.transmissionType > 1 }): Message {
        lateinit var id: String
        // The transaction commits before sendMessage is called, so the row already exists when the
        // router looks it up by id.
        realm.executeTransaction { id = MessageFactory.createSos(it, text) }
        router.sendMessage(id, 1)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // refresh pulls in commits made on the router's threads. Without it, this Realm, on a
            // thread the test itself blocks, would keep reading its older snapshot.
            realm.refresh()
            val message = realm.where(Message::class.java).equalTo("id", id).findFirst()!!
            if (done(message)) return message
            Thread.sleep(50)
        }
        // After 10 seconds without the predicate holding, an AssertionError is thrown so the test
        // reports a failure.
        throw AssertionError("message $id was not processed")
    }

    @Test
    fun wifiAndMobilePostToSemAndStoreTheirStatus() {
        connect(ConnectivityManager.TYPE_WIFI, "Lodge")
        val byWifi = sendSos("Need help at the river")
        // The default predicate waits for any transmissionType above 1. Wi-Fi ends at 3 here, and
        // mobile at 4 below.
        assertEquals(3, byWifi.transmissionType)
        // Sending over Wi-Fi also leaves the message's conversation marked registered.
        assertTrue(byWifi.conversation!!.isRegistered)

        connect(ConnectivityManager.TYPE_MOBILE)
        assertEquals(4, sendSos("Still waiting").transmissionType)

        // The server received both texts, in the order they were sent.
        assertEquals(listOf("Need help at the river", "Still waiting"), server.semMessages().map { it["msg"] })
    }

    @Test
    fun iridiumHotspotFallsBackToTheSatelliteProcessor() {
        connect(ConnectivityManager.TYPE_WIFI, "IRIDIUM-GO-7")
        // the Iridium processor takes it, cannot transmit, and leaves it queued for a retry
        sendSos("Need help at the river") { it.iridiumId.isNotEmpty() && it.transmissionType == 0 }
        // The server's SEM message list stays empty, so no network post was made.
        assertTrue(server.semMessages().isEmpty())
    }
}
