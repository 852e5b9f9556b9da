/*
 * Observes park metadata of type 7 through ParkRepository on the ui instance, commits rows on a
 * separate thread and checks that the observer sees exactly one new list once the main looper is
 * idled. The first emission is recorded as soon as the observer attaches, so the assertions count
 * emissions, not just the final value.
 */
package com.melretia.sensamessaging.db.dao

import android.app.Application
import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.repository.ParkRepository
import com.melretia.sensadb.dao.ParkDao
import com.melretia.sensamessaging.db.model.ParkMetadata
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's Application is not in the build yet: the test starts the database as it does.
@RunWith(RobolectricTestRunner::class)
class MetadataDaoTest {

    @Before
    fun setUp() {
    }

    @Test
    fun `traffic items committed on another thread reach the observed traffic list after the commit`() {
        val seen = mutableListOf<List<String>>()
        ParkRepository(ParkDao(), MetadataDao()).getAllParkMetadatasByType(SensaDb.uiInstance, 7)
            .observeForever { list -> seen.add(list.map { it.name }) }
        // One emission, the empty list, arrives before any row exists and before any idle.
        assertEquals(listOf(emptyList<String>()), seen)

        // The write runs on its own thread with its own io instance, which use closes after the
        // commit.
        val writer = Thread {
            SensaDb.ioInstance.use { io ->
                io.executeTransaction { realm ->
                    realm.createObject(ParkMetadata::class.java).apply { type = 7; name = "Road closed at the bridge" }
                    realm.createObject(ParkMetadata::class.java).apply { type = 21; name = "Fire" }
                }
            }
        }
        writer.start()
        // join makes sure the commit is done before the main looper is idled.
        writer.join()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, seen.size)
        // The type 21 row is left out, and no other emission came between the initial one and the
        // committed result.
        assertEquals(listOf("Road closed at the bridge"), seen.last())
    }
}
