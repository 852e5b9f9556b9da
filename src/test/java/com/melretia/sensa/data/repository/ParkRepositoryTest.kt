/*
 * Loads ANNA's trip 2001 through the app's own path, then reads the park data it stored, through
 * ParkRepository and straight from Realm. Metadata is queried by type and returned as LiveData.
 * The observed helper makes that LiveData active and runs the main looper before reading it. Staff
 * members are read as Member rows of type 1.
 */
package com.melretia.sensa.data.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.StandinBackEnds.Companion.ANNA
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.di.DatabaseModule
import com.melretia.sensamessaging.db.model.Member
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParkRepositoryTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    /**
     * observeForever makes the LiveData active, and idling the main looper delivers the value it
     * posts. The !! then fails the test if no list arrived.
     */
    private fun <T> LiveData<List<T>>.observed(): List<T> {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value!!
    }

    @Test
    fun `the park's metadata and staffs from EPP are stored with the trip`() {
        backEnds.loadTrip(ANNA, "2001")
        val parkRepository = ParkRepository(DatabaseModule.parkDao(), DatabaseModule.metadataDao())

        SensaDb.getIoInstance().use { realm ->
            val traffic = parkRepository.getAllParkMetadatasByType(realm, 7).observed().single()
            assertEquals(901L, traffic.id)
            assertEquals("Road closed at the bridge", traffic.name)
            // The icon URL is stored absolute: the server's root URL plus the back-office image
            // path. The expected value therefore follows the port the server picked at start.
            assertEquals(backEnds.server.url() + "backoffice/images/metadata/traffic.png", traffic.icon?.url)
            // a missing description is stored empty
            assertEquals("", parkRepository.getAllParkMetadatasByType(realm, 21).observed().single().description)

            // staff without a semId are left out, a missing first name reads "Unknown"
            val staffs = realm.where(Member::class.java).equalTo("type", 1).findAll()
            // Only the two staff who have a semId remain, in this order, paired with their first
            // names.
            assertEquals(listOf("S_7_301" to "Kabo", "S_7_302" to "Unknown"), staffs.map { it.semId to it.firstName })
        }
    }
}
