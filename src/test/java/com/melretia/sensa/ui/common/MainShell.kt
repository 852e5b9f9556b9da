package com.melretia.sensa.ui.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.melretia.sensa.AppTestSupport
import com.melretia.sensa.AppTestSupport.clearDatabase
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.loadAnnasTrip
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.service.MyFirebaseMessagingService
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.vo.Status
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensamessaging.util.MsgPackUtil
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.StandinServer

/**
 * For a screen test: the back-end stand-in up, Anna's trip loaded from it as the trip list screen
 * loads it, and MainActivity started on it, as the app is after login.
 */
class MainShell : ExternalResource() {

    lateinit var server: StandinServer
    private lateinit var controller: ActivityController<MainActivity>
    val main: MainActivity get() = controller.get()

    override fun before() {
        server = StandinServer.start(0)
        // The back ends are pointed at the server and the database is emptied before the trip is
        // loaded. MainActivity is built only after the trip is stored.
        server.useAsBackEnds()
        clearDatabase()
        // Setup stops here if the trip could not be loaded, instead of every screen test failing
        // on empty data.
        assertEquals(Status.SUCCESS, loadAnnasTrip().status)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    override fun after() {
        // The activity is shut down before the server stops. The properties named in
        // URL_PROPERTIES are then cleared so the next test starts from the defaults.
        controller.pause().stop().destroy()
        server.stop()
        StandinServer.URL_PROPERTIES.keys.forEach { System.clearProperty(it) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Selects a bottom-navigation tab and returns the fragment it shows. */
    fun openTab(id: Int): Fragment {
        // Setting selectedItemId acts like tapping the tab.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = id
        return shown(main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!)
    }

    /** The fragment a nav host shows now. */
    fun shown(navHost: Fragment): Fragment {
        // Navigation commits fragments through posted transactions. Without idling, the primary
        // fragment would still be the previous one.
        idle()
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /** The fragment shown in a tab's own nav host (Protect, My trip). */
    fun shownIn(tab: Fragment, hostId: Int): Fragment = shown(tab.childFragmentManager.findFragmentById(hostId)!!)

    /** A message pushed by SEM, taken as Firebase hands it over, once the push token is registered. */
    fun push(message: MessageDTO) {
        // The push waits until UserData reports registration to SEM.
        waitFor { io { realm -> realm.where(UserData::class.java).findFirst()?.registeredToSem == true } }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-42")
        service.onMessageReceived(
            RemoteMessage.Builder("sensa@fcm.googleapis.com")
                .addData(MyFirebaseMessagingService.MESSAGE_DATA_KEY, MsgPackUtil.convertToString(message))
                .build()
        )
        idle()
    }

    /** Answers the runtime permissions the app asked for last, as a user would. */
    fun answerPermissions(granted: Boolean) = AppTestSupport.answerPermissions(main, granted)

    /** Lays a list out so its rows are bound, as on screen. */
    fun rows(list: RecyclerView): List<View> {
        // Exact 1080×1920 specs give the list a real size. At zero size RecyclerView binds no rows
        // and childCount is 0.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        // Only the rows laid out within those 1920 px are returned, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects the text of every TextView under the view, depth first. Other leaf views add
     * nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
