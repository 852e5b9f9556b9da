/*
 * Drives SemRepository against the StandinServer after ANNA's trip is loaded, so the UserData row
 * already holds the traveller's SEM id. The user is registered, then a push token, then a
 * round-trip message is sent, in that order. Afterwards the test reads back what the server
 * recorded: SEM users, devices, ETP tokens and messages. It also checks the two registration flags
 * stored in Realm.
 */
package com.melretia.sensa.data.repository

import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.StandinBackEnds.Companion.ANNA
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.di.DatabaseModule
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.MessageType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SemRepositoryTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    @Test
    fun `the traveller and push token are registered and a round trip message sent`() {
        backEnds.loadTrip(ANNA, "2001")
        val semRepository = SemRepository(
            NetworkModule.provideSemApi(), NetworkModule.provideEtpApi(), DatabaseModule.userDataDao()
        )

        // Both registration calls report success as a Boolean. sendRoundTripMessage returns
        // nothing that is checked, so its effect is read from the server instead.
        assertTrue(runBlocking { semRepository.registerUserToSem() })
        assertTrue(runBlocking { semRepository.registerPushTokenToSem("push-token-1") })
        runBlocking { semRepository.sendRoundTripMessage() }

        val server = backEnds.server
        // T_12_1001 is the same SEM id that TripRepositoryTest expects as the stored userSemId
        // after this trip is loaded.
        assertEquals("Anna", server.semUsers()["T_12_1001"]?.path("first")?.asText())
        val device = server.semDevices("T_12_1001").single()
        assertEquals("push-token-1", device.path("token").asText())
        assertEquals("MSGPACK_ISO_8859_1_ENCAPSULATED_UTF8", device.path("format").asText())
        // The push token is also sent to ETP, keyed there by the numeric traveller id rather than
        // by the SEM id.
        val etpToken = server.etpTokens().single()
        assertEquals(1001, etpToken.path("travellerId").asInt())
        assertEquals("push-token-1", etpToken.path("token").asText())
        val message = server.semMessages().single()
        assertEquals(MessageType.ROUND_TRIP_MESSAGE, message["mty"])
        assertEquals("T_12_1001", message["sid"])
        // Success is recorded locally as well: the first UserData row must carry both the
        // SEM-registered and push-token-registered flags.
        SensaDb.getIoInstance().use { realm ->
            val user = realm.where(UserData::class.java).findFirst()!!
            assertTrue(user.registeredToSem && user.pushTokenRegistered)
        }
    }
}
