/*
 * Starts the trip list screen with one trip and a traveller's details passed as intent extras,
 * taps that trip and checks the failure path. That path must show an alert with the error text,
 * open no next screen and store no Trip row. The StandinBackEnds rule is in force, and
 * clearDatabase runs before each test so the final check starts from an empty database.
 */
package com.melretia.sensa.ui.triplist

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.AppTestSupport.ANNA
import com.melretia.sensa.AppTestSupport.clearDatabase
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.remote.model.TripDTO
import com.melretia.sensadb.model.Trip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TripListActivityTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    @Before
    fun setUp() = clearDatabase()

    /** A trip the server does not give this traveller: the error is shown and nothing is stored. */
    @Test
    fun tripThatFailsToLoadShowsErrorAndStays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TripListActivity::class.java)
            .putExtra("tripList", arrayOf(TripDTO("2002", "Chobe river")))
            .putExtra("travellerId", ANNA.etpId)
            .putExtra("firstName", ANNA.firstName)
            .putExtra("lastName", ANNA.lastName)
            .putExtra("email", ANNA.email)
        // setup drives the activity through create, start and resume before the views are read.
        val activity = Robolectric.buildActivity(TripListActivity::class.java, intent).setup().get()
        val trips = activity.findViewById<RecyclerView>(R.id.rvTripList)!!
        // Measuring and laying out the list gives it 1080 by 1920 pixels to fill, so its rows are
        // created and getChildAt(0) is not null.
        trips.measure(0, 0)
        trips.layout(0, 0, 1080, 1920)

        trips.getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Trip not found", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Null means the activity started no other screen after the failed load.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        io { assertNull(it.where(Trip::class.java).findFirst()) }
    }
}
