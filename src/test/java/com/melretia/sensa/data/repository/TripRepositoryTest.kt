/*
 * Runs TripRepository.loadTrip against the StandinServer and checks what lands in Realm. A known
 * trip must be stored with its steps, excursions, services, service days, park, team members and
 * user data, and isDownloaded then reports true. An unknown trip must return the server's error
 * message and leave no Trip row.
 */
package com.melretia.sensa.data.repository

import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.StandinBackEnds.Companion.ANNA
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.vo.Status
import com.melretia.sensadb.model.Park
import com.melretia.sensadb.model.Service
import com.melretia.sensadb.model.ServiceDay
import com.melretia.sensadb.model.Trip
import com.melretia.sensamessaging.db.model.Member
import com.melretia.sensamessaging.db.model.UserData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripRepositoryTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    @Test
    fun `a loaded trip is stored with its steps, services, park and team`() {
        val tripRepository = backEnds.tripRepository()

        // loadTrip is a suspend function. runBlocking returns only after the download and its
        // Realm writes have finished, so the reads below see them.
        val result = runBlocking { tripRepository.loadTrip(ANNA, "2001") }

        assertEquals(Status.SUCCESS, result.status)
        assertTrue(runBlocking { tripRepository.isDownloaded() })
        SensaDb.getIoInstance().use { realm ->
            val trip = realm.where(Trip::class.java).findFirst()!!
            assertEquals(2001L, trip.tripId)
            assertEquals(12, trip.tourOperatorId)
            assertEquals(listOf("Xakanaxa", "Tsodilo"), trip.steps.map { it.name })
            // an excursion with id 0 takes its step's name; excursions link their services
            val excursions = trip.steps[0]!!.excursionsList
            assertEquals(listOf("Xakanaxa", "Mokoro morning"), excursions.map { it.name })
            // Only the second excursion links a service, the one with reservation 502.
            assertEquals(listOf(502), excursions[1]!!.servicesList.map { it.idreservation })
            // There are two Service rows but three links from the service days (one plus two). So
            // the same service is linked more than once.
            assertEquals(2, realm.where(Service::class.java).findAll().size)
            assertEquals(listOf(1, 2), realm.where(ServiceDay::class.java).findAll().map { it.services.size })

            val park = realm.where(Park::class.java).findFirst()!!
            // The park keeps two ids, 31 and 7. The UserData check below expects currentParkId to
            // follow the EPP one, 7.
            assertEquals(31, park.parkId)
            assertEquals(7, park.parkIdEpp)
            assertEquals(listOf("African elephant", "Baobab", "Rock art"), park.species.map { it.name })
            assertEquals(listOf(1, 2, 3), park.species.map { it.specieType })
            assertEquals(2, park.openingTimes.size)
            // warningTimes is nullable, hence the safe call. GeoFencingServiceTest relies on this
            // value of 10 as a traveller timeout of 10 minutes.
            assertEquals(10, park.warningTimes?.timeoutGeofencingTraveller)

            // the traveller is not a team member of their own trip
            val members = realm.where(Member::class.java).findAll().map { it.semId }
            // containsAll lets the team hold other members as well. Only these two ids, and the
            // absence of the traveller's own id, are fixed.
            assertTrue(members.containsAll(listOf("T_12_1005", "P_7_0")))
            assertFalse(members.contains("T_12_1001"))

            val user = realm.where(UserData::class.java).findFirst()!!
            assertEquals("T_12_1001", user.userSemId)
            assertEquals(7, user.currentParkId)
            assertTrue(user.logged)
        }
    }

    @Test
    fun `a trip the server does not know gives its error and stores nothing`() {
        // DownloadTasksTest loads trip 2002 successfully for OMAR. So here the not-found result
        // depends on the user asking, not on the id alone.
        val result = runBlocking { backEnds.tripRepository().loadTrip(ANNA, "2002") }

        assertEquals(Status.ERROR, result.status)
        assertEquals("Trip not found", result.message)
        // Only the Trip type is checked for absence after the failed load.
        SensaDb.getIoInstance().use { assertNull(it.where(Trip::class.java).findFirst()) }
    }
}
