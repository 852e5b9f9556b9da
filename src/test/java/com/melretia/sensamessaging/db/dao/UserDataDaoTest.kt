/*
 * Observes the SatelliteRental row through findSatelliteRentalAsync turned into LiveData, and
 * checks how a change committed on another thread reaches the observer. The writer thread finds
 * the row with the synchronous findSatelliteRental inside its own transaction. The change reaches
 * the observer only after the main looper is idled. Without a rental row the value stays null.
 */
package com.melretia.sensamessaging.db.dao

import android.app.Application
import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.util.asLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserDataDaoTest {

    @Test
    fun `the satellite rental is observed and follows a change committed in the background`() {
        SensaDb.ioInstance.use { io -> io.executeTransaction { it.createObject(SatelliteRental::class.java) } }
        val names = mutableListOf<String?>()
        // The name of the new rental is recorded as soon as the observer attaches, before any
        // looper idle.
        UserDataDao().findSatelliteRentalAsync(SensaDb.uiInstance).asLiveData().observeForever { names.add(it?.rockstarName) }
        assertEquals(listOf(""), names)

        val writer = Thread {
            SensaDb.ioInstance.use { io ->
                io.executeTransaction { UserDataDao().findSatelliteRental(it)!!.rockstarName = "RS-4411" }
            }
        }
        writer.start()
        // join makes sure the commit is done before the checks.
        writer.join()
        // the change reaches the observer on the main looper, after the commit
        assertEquals(listOf(""), names)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("", "RS-4411"), names)
    }

    @Test
    fun `without a rental the observed value stays unset`() {
        val rental = UserDataDao().findSatelliteRentalAsync(SensaDb.uiInstance).asLiveData()
        rental.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()

        // Null means no value was ever set, even after the pending work ran.
        assertNull(rental.value)
    }
}
