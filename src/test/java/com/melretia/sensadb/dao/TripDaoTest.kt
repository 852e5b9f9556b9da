/*
 * Stores three ServiceDay rows out of order, reads them back through TripDao on the ui instance as
 * LiveData and checks they come out earliest first. The same formatter parses the stored days and
 * formats the days read back, so the comparison is on day strings.
 */
package com.melretia.sensadb.dao

import android.app.Application
import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensadb.model.ServiceDay
import com.melretia.sensamessaging.util.asLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's Application is not in the build yet: the test starts the database as it does.
@RunWith(RobolectricTestRunner::class)
class TripDaoTest {

    /**
     * Locale.US keeps the pattern's output fixed whatever the machine's locale; parse and format
     * share the default time zone, so a day read back formats to the same string.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @Before
    fun setUp() {
    }

    @Test
    fun `the trip details list the service days from the earliest`() {
        SensaDb.ioInstance.use { io ->
            io.executeTransaction { realm ->
                listOf("2024-05-03", "2024-05-01", "2024-05-02").forEach {
                    // The days go in as the third, first and second, so a result in insertion
                    // order would fail the assertion.
                    realm.createObject(ServiceDay::class.java).startingDate = day.parse(it)
                }
            }
        }

        val details = TripDao().findAllTripsDetails(SensaDb.uiInstance).asLiveData()
        details.observeForever { }
        // Idling delivers the query result to the observed LiveData.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("2024-05-01", "2024-05-02", "2024-05-03"), details.value!!.map { day.format(it.startingDate!!) })
    }
}
