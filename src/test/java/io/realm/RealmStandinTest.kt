package io.realm

import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageSos
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-memory Realm stand-in keeps Realm's rules for readers outside a write and for listeners. */
@RunWith(RobolectricTestRunner::class)
class RealmStandinTest {

    @Test
    fun readersSeeOnlyCommittedRowsAndListsFollowLinkedChanges() {
        val ui = SensaDb.uiInstance
        // A row created in a running write is not seen half-built from another thread.
        val created = CountDownLatch(1)
        val writer = Thread {
            SensaDb.ioInstance.use { io ->
                io.executeTransaction {
                    val sos = it.createObject(MessageSos::class.java)
                    // Signalled after the row exists but before its fields are set, so the read
                    // below falls inside the open write.
                    created.countDown()
                    // Keeps the write open while the main thread reads.
                    Thread.sleep(200)
                    sos.content = "Lost near the river"
                    sos.message = it.createObject(Message::class.java, "m-1")
                }
            }
        }
        writer.start()
        created.await()
        val seen = ui.where(MessageSos::class.java).findFirst()
        // Either the row is not visible yet or it is seen whole; a row with null content would
        // mean a half-built read.
        assertTrue(seen == null || seen.content == "Lost near the river")
        writer.join()

        // A change of the linked message reaches the listener of a list of SOS messages.
        val list = ui.where(MessageSos::class.java).findAll()
        var changes = 0
        list.addChangeListener { changes++ }
        SensaDb.ioInstance.use { io ->
            io.executeTransaction { it.where(Message::class.java).findFirst()!!.transmissionType = 4 }
        }
        // Listeners are delivered on the main looper, so nothing is counted until it runs; one
        // write gives exactly one call.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, changes)
    }
}
