/*
 * Runs the app's whole start-up path as one test method: splash, login, trip list, then every tab
 * of the main activity. Each step feeds the intent the previous activity started into
 * Robolectric.buildActivity, and waitFor blocks until the next start is requested. show prints the
 * visible, non-blank texts of each screen reached.
 */
package com.melretia.sensa

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.ui.SplashScreenActivity
import com.melretia.sensa.ui.login.LoginActivity
import com.melretia.sensa.ui.triplist.TripListActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandinServer

/**
 * Not a test: starts the app from its launcher under Robolectric with the back-end stand-in up, logs in
 * (-Dsensa.email, -Dsensa.password; a user of stubs/resources/standin/data.json by default), picks the
 * first trip and opens each tab, printing what every screen reached shows. Run as README says.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @Test
    fun run() {
        val server = StandinServer.start(0)
        server.useAsBackEnds()
        // The finally stops the server even when a wait fails or a lookup throws.
        try {
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            show(splash)
            // The splash waits a second once it has read Realm on its write thread: move the clock until it moves on.
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shadowOf(splash).peekNextStartedActivity() != null
            }

            // peekNextStartedActivity only checks for the intent; nextStartedActivity takes it out
            // and starts the login screen with it.
            val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            login.findViewById<TextView>(R.id.etEmail)!!.text = System.getProperty("sensa.email", AppTestSupport.ANNA.email)
            login.findViewById<TextView>(R.id.etPassword)!!.text = System.getProperty("sensa.password", AppTestSupport.ANNA_PASSWORD)
            show(login)
            login.findViewById<View>(R.id.btLogin)!!.performClick()
            waitFor { shadowOf(login).peekNextStartedActivity() != null }

            val tripList = Robolectric.buildActivity(TripListActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            val trips = tripList.findViewById<RecyclerView>(R.id.rvTripList)!!
            // RecyclerView creates its children only after measure and layout, so without these
            // calls getChildAt(0) would find no row.
            trips.measure(0, 0)
            trips.layout(0, 0, 1080, 1920)
            show(tripList)
            trips.getChildAt(0).performClick()
            // Allowed up to 60_000 for the main activity to be started after the trip is picked.
            waitFor(60_000) { shadowOf(tripList).peekNextStartedActivity() != null }

            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(tripList).nextStartedActivity).setup().get()
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
            for (i in 0 until tabs.menu.size()) {
                tabs.selectedItemId = tabs.menu.getItem(i).itemId
                // Idling lets the tab's fragment transaction finish before its texts are printed.
                shadowOf(Looper.getMainLooper()).idle()
                show(main, tabs.menu.getItem(i).title.toString())
            }
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity, tab: String? = null) {
        // The header line is "== ActivityName", followed by " / tab" when a tab title is given.
        println("== ${activity.javaClass.simpleName}${tab?.let { " / $it" } ?: ""}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * Walks the view tree depth-first. Any view that is not VISIBLE drops its whole subtree, and
     * only TextViews with non-blank text add lines.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
