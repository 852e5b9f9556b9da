/*
 * Pushes one alert message, opens the alert list in Protect's second tab and clicks its only row,
 * expecting the detail screen. The pushed text holds a title and a description split by "::". The
 * row shows the part before it and the detail the part after. Opening the detail must then mark
 * the alert read in the database and send exactly one read acknowledgement to the server.
 */
package com.melretia.sensa.ui.protect.alert.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melretia.sensa.AppTestSupport.drain
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailFragment
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.format.dto.MessageDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alert list, the second tab of Protect, and an alert's detail. */
@RunWith(RobolectricTestRunner::class)
class AlertListFragmentTest {

    @get:Rule
    val shell = MainShell()

    @Test
    fun receivedAlertIsListedAndOpensItsDetail() {
        shell.push(MessageDTO(MessageType.TYPE_ALERT, 4, listOf("EV9"), "2026-07-02T10:15:00.000Z", "S_7_301",
            "Fire::Leave the north gate", null, null))
        val protect = shell.openTab(R.id.action_protect)
        protect.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val list = shell.shownIn(protect, R.id.protect_host_container) as AlertListFragment

        // single() fails if the list shows anything other than the one pushed alert.
        val row = shell.rows(list.requireView().findViewById<RecyclerView>(R.id.rvAlertMessage)!!).single()
        assertTrue(shell.texts(row).contains("Fire"))
        row.performClick()

        val detail = shell.shownIn(protect, R.id.protect_host_container) as AlertDetailFragment
        assertEquals("Leave the north gate", detail.requireView().findViewById<TextView>(R.id.tvAlertDescription)!!.text.toString())

        // Opening it marks it read and sends one read acknowledgement for it.
        waitFor { io { realm -> realm.where(MessageAlert::class.java).equalTo("id", 4L).findFirst()!!.isRead } }
        // Matches acknowledgements by type and by the referenced message id, 4, taken from the
        // push.
        fun readAcks() = shell.server.semMessages()
            .filter { it["mty"] == MessageType.READ_MESSAGE_ACK && (it["dta"] as Map<*, *>)["ref"].toString() == "4" }
        waitFor { readAcks().isNotEmpty() }
        // Called after the first acknowledgement appears and before the count, so a second send
        // would show up as a count of two.
        drain()
        assertEquals(1, readAcks().size)
    }
}
