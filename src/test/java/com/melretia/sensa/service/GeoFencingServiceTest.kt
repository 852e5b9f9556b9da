package com.melretia.sensa.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.melretia.sensa.AppTestSupport.drain
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.setDevicePosition
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensadb.model.Park
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Geofencing on Anna's trip: once location is allowed on the main screen, the service tracks the
 * device position against the park limits, past the traveller timeout (10 minutes).
 */
@RunWith(RobolectricTestRunner::class)
class GeoFencingServiceTest {

    @get:Rule
    val shell = MainShell()

    /** Allows location, then starts the service MainActivity asked for, as the system does. */
    private fun allowLocation() {
        // Waits for every park's limits, so the service has something to compare against. The !!
        // fails if a park has no limits.
        waitFor(60_000) { io { realm -> realm.where(Park::class.java).findAll().all { it.getParkLimits()!!.isDownloaded } } }
        shell.answerPermissions(granted = true)
        // Robolectric does not run a started service, so it is built from the intent MainActivity
        // started.
        Robolectric.buildService(GeoFencingService::class.java, shadowOf(shell.main).nextStartedService).create()
    }

    /** Runs the clock check by check, then counts the notifications that the park was left. */
    private fun leftParkNotificationsAfter(minutes: Long): Int {
        // Six 10-second steps per minute, so 9 minutes is 54 checks. The clock carries over
        // between calls.
        repeat((minutes * 6).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            drain()
        }
        val manager = shell.main.getSystemService(NotificationManager::class.java)
        // Counts everything posted so far, not just in this window.
        return shadowOf(manager).allNotifications.count {
            it.extras.getCharSequence(Notification.EXTRA_TEXT) == "You have left the park limits"
        }
    }

    @Test
    fun outsideTheLimitsPastTheTimeoutNotifiesOnce() {
        setDevicePosition(-20.5, 22.0)
        allowLocation()

        assertEquals(0, leftParkNotificationsAfter(9))
        // The clock now reads 19 minutes, yet there is exactly one notification: it is not
        // repeated on every check.
        assertEquals(1, leftParkNotificationsAfter(10))
    }

    @Test
    fun insideTheLimitsNoNotification() {
        setDevicePosition(-19.28, 22.91)
        allowLocation()

        assertEquals(0, leftParkNotificationsAfter(20))
    }

    @Test
    fun withoutAKnownPositionNoNotification() {
        // No position was ever set, so the service has no known position.
        allowLocation()

        assertEquals(0, leftParkNotificationsAfter(20))
    }
}
