/*
 * Drives the SOS screen of the Protect tab through the MainShell rule, which provides the screen,
 * the permission answers, the server that sends arrive at and the push of incoming messages. The
 * @Before step places the device and opens the tab. The send helper types into the input and taps
 * send. Each test then polls with waitFor until the server, the Realm database read through io, or
 * the list rows show the expected result. A tap on a received message's row must mark it read and
 * also send a read acknowledgement.
 */
package com.melretia.sensa.ui.protect.sos

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.setDevicePosition
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensamessaging.db.model.MessageAck
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensasharedui.R as SharedR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The SOS chat, the first tab of Protect. */
@RunWith(RobolectricTestRunner::class)
class SosFragmentTest {

    @get:Rule
    val shell = MainShell()

    private lateinit var sos: SosFragment

    @Before
    fun openSos() {
        // Location was allowed when the main screen asked for it; the device is in the delta.
        shell.answerPermissions(granted = true)
        setDevicePosition(-19.28, 22.91)
        // The cast throws ClassCastException if the Protect host shows any fragment other than
        // SosFragment.
        sos = shell.shownIn(shell.openTab(R.id.action_protect), R.id.protect_host_container) as SosFragment
    }

    private fun send(text: String) {
        sos.requireView().findViewById<EditText>(R.id.inputMessage)!!.setText(text)
        sos.requireView().findViewById<View>(R.id.btSendMessage)!!.performClick()
        // The send asks for fine or coarse location, and is allowed.
        shell.answerPermissions(granted = true)
    }

    @Test
    fun typedMessageIsStoredAndSent() {
        send("Lost near the river")

        // It is sent from where the device is.
        waitFor { shell.server.semMessages().any { it["mty"] == MessageType.SOS && it["msg"] == "Lost near the river" } }
        // single also requires that exactly one SOS reached the server, so the send was not
        // repeated.
        val sent = shell.server.semMessages().single { it["mty"] == MessageType.SOS }
        // The server gets longitude before latitude, so the two numbers given to setDevicePosition
        // appear here in reverse order.
        assertEquals(listOf(22.91, -19.28), (sent["geo"] as Map<*, *>)["coordinates"])
        io { realm ->
            val stored = realm.where(MessageSos::class.java).equalTo("content", "Lost near the river").findFirst()!!
            assertTrue(stored.isMe)
        }
        // The input is expected to be emptied once the message is sent.
        assertEquals("", sos.requireView().findViewById<EditText>(R.id.inputMessage)!!.text.toString())
        // The row follows its message's transmission status, without reopening the screen.
        val list = sos.requireView().findViewById<RecyclerView>(R.id.rvSosMessage)!!
        // Only the fragment "by mobile data" is matched, so any status wording that names that
        // transport passes; single requires the list to hold just this one row.
        waitFor { shell.texts(shell.rows(list).single()).any { it.contains("by mobile data") } }
    }

    @Test
    fun tooShortMessageIsRefused() {
        send("ok")

        waitFor { ShadowToast.getTextOfLatestToast() == "Please type in your sos" }
        // The two-letter text must leave no SOS row at all, not even an unsent one.
        io { realm -> assertEquals(0, realm.where(MessageSos::class.java).findAll().size) }
    }

    @Test
    fun readingAReceivedMessageAcknowledgesIt() {
        // The second argument, 77, is the ref that the later queries look up in MessageSos and
        // MessageAck.
        shell.push(MessageDTO(MessageType.SOS, 77, listOf("EV5"), "2026-07-02T10:15:00.000Z", "S_7_301",
            "Stay at the lodge", null, null))
        val row = shell.rows(sos.requireView().findViewById<RecyclerView>(R.id.rvSosMessage)!!).single()
        assertTrue(shell.texts(row).contains("Stay at the lodge"))

        row.findViewById<View>(SharedR.id.llClickToRead)!!.performClick()

        // There are three separate waits: the received message turns read, an ack row with the
        // same ref is stored, and the server receives a read acknowledgement.
        waitFor { io { realm -> realm.where(MessageSos::class.java).equalTo("ref", 77L).findFirst()!!.isRead } }
        waitFor { io { realm -> realm.where(MessageAck::class.java).equalTo("ref", 77L).findFirst() != null } }
        waitFor { shell.server.semMessages().any { it["mty"] == MessageType.READ_MESSAGE_ACK } }
    }
}
