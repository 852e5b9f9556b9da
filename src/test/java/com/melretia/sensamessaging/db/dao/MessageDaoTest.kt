/*
 * Checks MessageRepository and MessageDao against Realm in four cases: saving an SOS, marking it
 * read, failing when no user is stored, and keeping observation chats apart by conversation. Saves
 * are suspend calls run with runBlocking on the ui Realm instance. Lists read back as LiveData are
 * kept active with observed and polled with waitFor, which idles the main looper between checks.
 * storeUser has to run first for a save to succeed.
 */
package com.melretia.sensamessaging.db.dao

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.model.CategoryItem
import com.melretia.sensa.data.model.Observation
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.vo.Status
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.db.model.MessageSos
import com.melretia.sensamessaging.db.model.UserData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's Application is not in the build yet: the test starts the database as it does.
@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {

    private val repository = MessageRepository(MessageDao())
    /**
     * This is a getter, so each use reads SensaDb.uiInstance again rather than keeping one
     * reference.
     */
    private val realm get() = SensaDb.uiInstance

    @Before
    fun setUp() {
    }

    /**
     * Stores the user row with its sem id; the second test shows that a save fails without this
     * row.
     */
    private fun storeUser() = SensaDb.ioInstance.use { io ->
        io.executeTransaction { it.createObject(UserData::class.java).userSemId = "T_12_1001" }
    }

    /**
     * observeForever keeps the LiveData active for the rest of the test, so one that only updates
     * while observed fills its value.
     */
    private fun <T> LiveData<List<T>>.observed(): LiveData<List<T>> = apply { observeForever { } }

    /**
     * Polls for up to 10 seconds: the condition is checked first, then the main looper is idled
     * and the thread sleeps 10 ms, so about 1000 rounds fit before check throws
     * IllegalStateException with "condition not met".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `a saved SOS is listed, then marked read by its message id`() {
        storeUser()
        val sos = repository.getAllSos(realm).observed()

        val saved = runBlocking { repository.saveSosMessage(realm, "Lost near the river") }
        assertEquals(Status.SUCCESS, saved.status)
        waitFor { sos.value?.size == 1 }
        val stored: MessageSos = sos.value!!.single()
        assertEquals("Lost near the river", stored.content)
        // The data of a successful save is the id of the stored Message that the SOS row points
        // to.
        assertEquals(saved.data, stored.message?.id)
        assertTrue(stored.isMe && !stored.isRead)

        // the update is an async transaction started inside the repository's transaction
        assertTrue(runBlocking { repository.setSosRead(realm, saved.data!!) })
        waitFor { sos.value!!.single().isRead }
        // stored is the live object read earlier, so it reflects the update; the SOS is expected
        // to count as delivered once it is read.
        assertTrue(stored.isDelivered)
    }

    @Test
    fun `an SOS saved before any user is stored fails and leaves nothing behind`() {
        val saved = runBlocking { repository.saveSosMessage(realm, "Help") }

        assertEquals(Status.ERROR, saved.status)
        // Neither the SOS row nor any Message row may remain after the failed save.
        assertEquals(0, MessageDao().findAllSosMessages(realm).size)
        assertEquals(0, MessageDao().findAll(realm).size)
    }

    @Test
    fun `an observation's chat lists only the messages of its conversation`() {
        storeUser()
        runBlocking {
            repository.saveObservation(realm, observation("1"))
            repository.saveObservation(realm, observation("2"))
        }
        // The destructuring needs at least two saved observations and takes their conversation ids
        // in the order the DAO returns them.
        val (first, second) = MessageDao().findAllSavedObservations(realm).map { it.message!!.conversation!!.autoIncrementId }

        runBlocking { repository.saveObservationChatMessage(realm, second, "Still there?") }

        val chat = repository.getAllObservationChatByObservationId(realm, second).observed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Still there?"), chat.value!!.map { it.content })
        // The first observation's conversation gets none of the chat.
        assertEquals(0, MessageDao().findAllObservationChatByObservationId(realm, first).size)
        val observation = realm.where(MessageObservation::class.java).equalTo("message.conversation.autoIncrementId", second).findFirst()!!
        // The chat must also show in the observation's own observationChats list.
        assertEquals(listOf("Still there?"), observation.observationChats.map { it.content })
    }

    private fun observation(ref: String) =
        Observation(CategoryItem(title = "Poaching", observationCategory = 11, observationRef = ref), 1, "Two trucks")
}
