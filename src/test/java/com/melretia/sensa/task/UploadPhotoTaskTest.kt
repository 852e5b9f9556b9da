/*
 * Checks that UploadPhotoTask sends an observation's photo to the EPP side of the StandinServer
 * and marks the stored picture uploaded. The photo file is written from an image the server itself
 * serves. The observation is saved through MessageRepository, and uploadAll runs on Realm's write
 * executor with a Realm opened there. Afterwards the server's single recorded upload is compared
 * by file name and form fields, and Realm is read again for the uploaded flags.
 */
package com.melretia.sensa.task

import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.StandinBackEnds.Companion.ANNA
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.model.CategoryItem
import com.melretia.sensa.data.model.Observation
import com.melretia.sensa.data.repository.MessageRepository
import com.melretia.sensa.di.DatabaseModule
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensa.di.TaskModule
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageObservation
import io.realm.Realm
import java.io.File
import java.net.URL
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadPhotoTaskTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    @Test
    fun `an observation's photo reaches EPP and the picture is flagged uploaded`() {
        backEnds.loadTrip(ANNA, "2001")
        val context = RuntimeEnvironment.getApplication()
        // a picture as the camera leaves it: any image file will do, here one of the back office's
        val photo = File(context.filesDir, "snare.png")
        // The bytes are fetched over HTTP from the server's back-office path, so the file holds
        // real image data.
        photo.writeBytes(URL(backEnds.server.url() + "backoffice/images/camp.png").readBytes())
        val uploadPhotoTask = TaskModule.provideUploadPhotoTask(context, NetworkModule.provideEppApi())

        // as the message processors do, off the main thread with the message's own Realm
        val uploaded = runBlocking(Realm.WRITE_EXECUTOR.asCoroutineDispatcher()) {
            // The block runs on the write executor's thread. The Realm is opened and closed inside
            // it because a Realm instance may only be used on the thread that opened it.
            SensaDb.getIoInstance().use { realm ->
                val observation = Observation(CategoryItem(title = "Snare", observationCategory = 16, observationRef = "902"), 1, "wire snare", mutableListOf(photo.absolutePath))
                // saveObservation returns a resource whose data is the new message id. The !!
                // fails the test if saving produced none.
                val id = MessageRepository(DatabaseModule.messageDao()).saveObservation(realm, observation).data!!
                val message = realm.where(Message::class.java).equalTo("id", id).findFirst()!!
                // The event id EV1 passed here comes back in the upload's eid field.
                uploadPhotoTask.uploadAll("EV1", message)
            }
        }

        assertTrue(uploaded)
        val upload = backEnds.server.uploads().single()
        assertEquals("snare.png", upload.fileName)
        // mid is taken out of the comparison because the test does not fix its value. sid is the
        // SEM id from the loaded trip, and pho is the photo's file name.
        assertEquals(mapOf("sid" to "T_12_1001", "pho" to "snare.png", "eid" to "EV1", "fwd" to "true"), upload.fields - "mid")
        SensaDb.getIoInstance().use { realm ->
            assertTrue(realm.where(MessageObservation::class.java).findFirst()!!.userPictures.all { it.uploaded })
        }
    }
}
