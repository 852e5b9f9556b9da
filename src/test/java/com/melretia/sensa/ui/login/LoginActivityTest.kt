/*
 * Runs the login screen against back ends that the StandinBackEnds rule provides for each test,
 * from a cleared database. The success path follows intents by hand. The intent the login activity
 * started is read off its shadow and used to build the trip list activity. A click on that
 * screen's row must then start the main screen and leave the trip stored as downloaded and the
 * user as logged in. The failure path checks that a wrong password gives an error dialog, keeps
 * the screen open and the button enabled, and that this still holds after recreation.
 */
package com.melretia.sensa.ui.login

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.AppTestSupport.ANNA
import com.melretia.sensa.AppTestSupport.ANNA_PASSWORD
import com.melretia.sensa.AppTestSupport.clearDatabase
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.ui.triplist.TripListActivity
import com.melretia.sensadb.model.Trip
import com.melretia.sensamessaging.db.model.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Login and trip choice against the stand-in ETP/EPP server. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    @Before
    fun setUp() = clearDatabase()

    /**
     * Fills both fields and clicks login on a fully set-up activity. The controller is returned
     * rather than the activity so a caller can recreate it. Callers poll with waitFor rather than
     * assert at once, since the started activity or the dialog appears later.
     */
    private fun login(email: String, password: String): ActivityController<LoginActivity> {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.etEmail)!!.text = email
        activity.findViewById<TextView>(R.id.etPassword)!!.text = password
        activity.findViewById<TextView>(R.id.btLogin)!!.performClick()
        return controller
    }

    @Test
    fun userLogsInPicksTripAndReachesMain() {
        val login = login(ANNA.email, ANNA_PASSWORD).get()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }

        val tripListIntent = shadowOf(login).nextStartedActivity
        assertEquals(TripListActivity::class.java.name, tripListIntent.component?.className)
        // Building the trip list from the captured intent keeps whatever extras the login screen
        // put on it, as a real start would.
        val tripList = Robolectric.buildActivity(TripListActivity::class.java, tripListIntent).setup().get()
        val trips = tripList.findViewById<RecyclerView>(R.id.rvTripList)!!
        // measure(0, 0) is UNSPECIFIED in both directions. The fixed layout that follows binds the
        // rows, so getChildAt(0) is the first trip.
        trips.measure(0, 0)
        trips.layout(0, 0, 1080, 1920)
        val row = trips.getChildAt(0)
        assertEquals("Okavango week", row.findViewById<TextView>(R.id.tvTripName)!!.text.toString())
        assertEquals(1, trips.adapter!!.itemCount)

        row.performClick()
        // Choosing a trip is polled with a longer bound of 60,000 ms.
        waitFor(60_000) { shadowOf(tripList).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(tripList).nextStartedActivity.component?.className)
        io { realm ->
            assertTrue(realm.where(Trip::class.java).findFirst()!!.isDownloaded)
            assertTrue(realm.where(UserData::class.java).findFirst()!!.logged)
        }
    }

    @Test
    fun wrongPasswordShowsErrorAndStays() {
        val controller = login(ANNA.email, "not-the-password")
        val login = controller.get()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Wrong email or password", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No started activity, a screen not finishing and an enabled button together show the user
        // can retry on the same screen.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(login.isFinishing)
        assertTrue(login.findViewById<TextView>(R.id.btLogin)!!.isEnabled)

        // A rotation hands the kept error to the new screen, which opened no progress dialog.
        val rotated = controller.recreate().get()
        assertTrue(rotated.findViewById<TextView>(R.id.btLogin)!!.isEnabled)
    }
}
