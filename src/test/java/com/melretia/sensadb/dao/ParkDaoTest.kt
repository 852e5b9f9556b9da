/*
 * Stores species of three types through the io Realm instance, then reads one type back through
 * ParkRepository on the ui instance and checks that only that type comes back. The LiveData is
 * observed and the main looper is idled so its value is filled before the assertion.
 */
package com.melretia.sensadb.dao

import android.app.Application
import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.ParkRepository
import com.melretia.sensadb.model.FAUNA
import com.melretia.sensadb.model.FLORA
import com.melretia.sensadb.model.HERITAGE
import com.melretia.sensadb.model.Specie
import com.melretia.sensamessaging.db.dao.MetadataDao
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's Application is not in the build yet: the test starts the database as it does.
@RunWith(RobolectricTestRunner::class)
class ParkDaoTest {

    @Before
    fun setUp() {
    }

    @Test
    fun `a tab of the species picker lists the species of its type only`() {
        // use closes the io instance once the transaction has committed.
        SensaDb.ioInstance.use { io ->
            io.executeTransaction { realm ->
                listOf("African elephant" to FAUNA, "Baobab" to FLORA, "Rock art" to HERITAGE, "Mopane" to FLORA).forEach { (name, type) ->
                    realm.createObject(Specie::class.java).apply { this.name = name; specieType = type }
                }
            }
        }

        val flora = ParkRepository(ParkDao(), MetadataDao()).getAllSpeciesByType(SensaDb.uiInstance, FLORA)
        flora.observeForever { }
        // Idling the main looper runs the queued work that delivers the query result to the
        // LiveData.
        shadowOf(Looper.getMainLooper()).idle()

        // Baobab was stored before Mopane and also sorts before it, so either ordering gives this
        // list; the FAUNA and HERITAGE rows must be left out.
        assertEquals(listOf("Baobab", "Mopane"), flora.value!!.map { it.name })
    }
}
