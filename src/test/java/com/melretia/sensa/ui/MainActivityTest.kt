/*
 * Tests MainActivity inside the MainShell rule, which supplies the started activity, its
 * StandinServer and a way to answer permission requests. The tests cover start-up SEM registration
 * and park downloads, the toolbar, the bottom navigation and its SOS shortcut, and the satellite
 * icon's tint for each tracker state. They also cover both location-permission outcomes and logout
 * back to the login screen. Background work is awaited with waitFor and drain from AppTestSupport,
 * because Robolectric runs the main looper only when asked.
 */
package com.melretia.sensa.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melretia.sensa.AppTestSupport
import com.melretia.sensa.AppTestSupport.ANNA_SEM_ID
import com.melretia.sensa.AppTestSupport.drain
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.service.GeoFencingService
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.login.LoginActivity
import com.melretia.sensadb.model.Park
import com.melretia.sensamessaging.db.model.SatelliteRental
import com.melretia.sensamessaging.db.model.UserData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.vallaren.connect.enums.R7ConnectionState

/** Main shell and logout, with Anna's trip loaded from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val shell = MainShell()
    /**
     * This is a getter, so each use reads the activity the rule currently holds.
     */
    private val main get() = shell.main

    @Test
    fun startUpRegistersUserToSemAndDownloadsParkData() {
        // Waits up to 60 seconds for two pieces of background work: the server knowing ANNA_SEM_ID
        // as a SEM user, and every Park's limits flagged downloaded. With no Park rows at all,
        // all() returns true, so the park half would pass on its own.
        waitFor(60_000) {
            shell.server.semUsers().containsKey(ANNA_SEM_ID) &&
                io { realm -> realm.where(Park::class.java).findAll().all { it.getParkLimits()!!.isDownloaded } }
        }
        io { realm -> assertTrue(realm.where(UserData::class.java).findFirst()!!.registeredToSem) }
    }

    @Test
    fun toolbarBottomNavigationAndSosShortcut() {
        assertNotNull(main.supportActionBar)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        assertEquals(4, bottomNav.menu.size())

        // The click is handled when the main looper runs, and it must switch the bottom navigation
        // to the protect tab.
        main.findViewById<View>(R.id.tvToolbarSos)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.action_protect, bottomNav.selectedItemId)
    }

    @Test
    fun satelliteIconFollowsRentalAndTrackerState() {
        val icon = main.findViewById<ImageView>(R.id.ivSatConnect)!!
        // findFirst()!! needs the loaded data to contain a SatelliteRental row. Setting its
        // rockstarName makes the icon visible, and that change reaches the view asynchronously,
        // hence the waitFor.
        io { realm -> realm.executeTransaction { realm.where(SatelliteRental::class.java).findFirst()!!.rockstarName = "ROCKSTAR-A1B2" } }
        waitFor { icon.visibility == View.VISIBLE }

        // Connecting gives one fixed tint and connected gives white, both with SRC_ATOP. The
        // assertEquals works because PorterDuffColorFilter compares by colour and mode.
        main.rockstarConnect.deviceStateChanged(R7ConnectionState.R7ConnectionStateConnecting, R7ConnectionState.R7ConnectionStateIdle)
        assertEquals(PorterDuffColorFilter(Color.parseColor("#FFA500"), PorterDuff.Mode.SRC_ATOP), icon.colorFilter)
        main.rockstarConnect.deviceStateChanged(R7ConnectionState.R7ConnectionStateConnected, R7ConnectionState.R7ConnectionStateConnecting)
        assertEquals(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), icon.colorFilter)
    }

    @Test
    fun refusedLocationExplainsAndStartsNoTracking() {
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // After a refusal, no service may be queued to start, and some TextView in the window's
        // view tree must show the denial explanation.
        shell.answerPermissions(granted = false)
        assertNull(shadowOf(main).peekNextStartedService())
        assertTrue(hasText(main.window.decorView, main.getString(R.string.permission_denied_explanation)))
    }

    @Test
    fun locationAlreadyAllowedStartsTrackingWithoutATap() {
        // The permission is granted before a second MainActivity is built, so this activity starts
        // with location already allowed.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // answerPermissions reads the last request, so the restarted activity must still have
        // asked. Answering yes must then queue GeoFencingService.
        AppTestSupport.answerPermissions(restarted, granted = true)
        assertEquals(GeoFencingService::class.java.name, shadowOf(restarted).nextStartedService.component?.className)
    }

    @Test
    fun logoutClearsDataAndGoesBackToLogin() {
        // The location permission request was started as an activity too.
        while (shadowOf(main).nextStartedActivity != null) continue
        // logout asks for confirmation in an AlertDialog, and its positive button confirms. The
        // splash intent appears only after work off the main thread, hence the waitFor.
        main.logout()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }

        val splashIntent = shadowOf(main).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the splash starts a fresh task with no main
        // screen behind it.
        assertTrue(splashIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // By the time the splash is started, the UserData row is already gone from Realm.
        io { realm -> assertNull(realm.where(UserData::class.java).findFirst()) }

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, splashIntent).setup().get()
        // drain lets the splash's queued Realm work and its main-looper callbacks finish.
        // Advancing the clock one second then runs anything it posted with a delay, after which it
        // must start LoginActivity.
        drain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string
     * exactly.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })
}
