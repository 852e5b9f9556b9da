/*
 * Tests MyFirebaseMessagingService by calling onNewToken and onMessageReceived directly against
 * the StandinServer. setUp first clears Realm and writes a logged-in UserData row for ANNA_SEM_ID
 * with ETP id 1001. It then builds the service with Robolectric and registers the user to SEM
 * through the service's own repository, before any token call. The tests read back the server's
 * device and token records, the stored MessageSos and the notifications that were posted.
 */
package com.melretia.sensa.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.melretia.sensa.AppTestSupport.ANNA_SEM_ID
import com.melretia.sensa.AppTestSupport.clearDatabase
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.util.MsgPackUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandinServer

/** Push: Firebase's part is played by calling the service's callbacks. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private lateinit var server: StandinServer
    private lateinit var service: MyFirebaseMessagingService

    @Before
    fun setUp() {
        server = StandinServer.start(0)
        server.useAsBackEnds()
        // Realm persists across tests, so clearing it first makes this the only UserData row.
        clearDatabase()
        io { realm ->
            realm.executeTransaction {
                it.createObject(UserData::class.java).apply {
                    userSemId = ANNA_SEM_ID
                    etpId = 1001
                    logged = true
                }
            }
        }
        service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // If registration fails, setUp itself fails, so neither test runs against a server that
        // lacks the user.
        assertTrue(runBlocking { service.semRepository.registerUserToSem() })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun newTokenIsRegisteredToSemAndEtp() {
        // No waiting follows this call, so the assertions rely on both registrations having
        // finished before onNewToken returns.
        service.onNewToken("token-42")

        assertEquals("token-42", server.semDevices(ANNA_SEM_ID).single().path("token").asText())
        assertEquals("token-42", server.etpTokens().single().path("token").asText())
        io { realm -> assertTrue(realm.where(UserData::class.java).findFirst()!!.pushTokenRegistered) }
    }

    @Test
    fun pushedSosIsStoredAndNotified() {
        service.onNewToken("token-42")
        // The DTO is packed with MsgPackUtil.convertToString and put in the data entry under
        // MESSAGE_DATA_KEY, which the service reads in onMessageReceived.
        val sos = MessageDTO(MessageType.SOS, 77, listOf("EV5"), "2026-07-02T10:15:00.000Z", "S_7_301",
            "Stay at the lodge", null, null)
        val push = RemoteMessage.Builder("sensa@fcm.googleapis.com")
            .addData(MyFirebaseMessagingService.MESSAGE_DATA_KEY, MsgPackUtil.convertToString(sos))
            .build()

        service.onMessageReceived(push)
        // Work the service posts to the main looper runs here, before Realm and the notifications
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        io { realm -> assertEquals("Stay at the lodge", realm.where(MessageSos::class.java).findFirst()!!.content) }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
