/*
 * Drives the launcher activity under Robolectric in two database states, each starting from the
 * database cleared in setUp. With an empty database nothing starts until the main looper's clock
 * has moved a full 1000 ms; then the login screen opens and the launcher finishes. With a
 * downloaded trip and a logged-in user stored first, the main screen opens at once as a fresh
 * task.
 */
package com.melretia.sensa.ui

import android.content.Intent
import android.os.Looper
import com.melretia.sensa.AppTestSupport.clearDatabase
import com.melretia.sensa.AppTestSupport.drain
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.ui.login.LoginActivity
import com.melretia.sensadb.model.Trip
import com.melretia.sensamessaging.db.model.UserData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start: the launcher routes to login after a second, or straight to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Before
    fun setUp() = clearDatabase()

    @Test
    fun withoutTripOpensLoginAfterOneSecond() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        drain()

        // Advancing 999 ms and then 1 ms pins the delay to exactly one second. A start at 999 ms
        // fails the null check, and no start by 1000 ms fails the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))

        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInWithDownloadedTripOpensMain() {
        io { realm ->
            realm.executeTransaction {
                it.createObject(Trip::class.java).isDownloaded = true
                it.createObject(UserData::class.java).logged = true
            }
        }

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        drain()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Both flags together make the main screen replace the whole task, so Back cannot return
        // to the launcher.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }
}
