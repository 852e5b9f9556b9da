/*
 * Loads a trip, then runs the three download tasks from TaskModule against the StandinServer, one
 * after another. It checks the Realm records they update: emplacement polygons, image files and
 * icon files, each with an isDownloaded flag. For ANNA's trip everything must be fetched and
 * written as files. For OMAR's trip 2002, entries the server lacks must stay flagged not
 * downloaded, with no file path, while the others still download.
 */
package com.melretia.sensa.task

import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.StandinBackEnds.Companion.ANNA
import com.melretia.sensa.data.StandinBackEnds.Companion.OMAR
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.di.NetworkModule
import com.melretia.sensa.di.TaskModule
import com.melretia.sensadb.model.Emplacement
import com.melretia.sensadb.model.Image
import com.melretia.sensadb.model.Specie
import com.melretia.sensamessaging.db.model.Icon
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadTasksTest {

    @get:Rule
    val backEnds = StandinBackEnds()

    /**
     * This is a getter, so the application is looked up at each use, under the running Robolectric
     * environment.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The three tasks run emplacements first, then images, then icons, inside one runBlocking, so
     * all of them finish before the checks. The icon task is also driven through a method named
     * downloadImage.
     */
    private fun downloadAll() = runBlocking {
        val etpApi = NetworkModule.provideEtpApi()
        TaskModule.provideDownloadEmplacementTask(context, etpApi).downloadEmplacement()
        TaskModule.provideDownloadImageTask(context, etpApi).downloadImage()
        TaskModule.provideDownloadIconTask(context, etpApi).downloadImage()
    }

    /**
     * Compares the file's first four bytes with a fixed four-byte prefix. copyOf(4) pads a shorter
     * file with zeros, so an empty or short file compares unequal instead of throwing.
     */
    private fun isPng(path: String) =
        File(path).readBytes().copyOf(4).contentEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))

    @Test
    fun `emplacements, images and icons of a loaded trip are saved and flagged downloaded`() {
        backEnds.loadTrip(ANNA, "2001")

        downloadAll()

        SensaDb.getIoInstance().use { realm ->
            assertEquals(0, realm.where(Emplacement::class.java).equalTo("isDownloaded", false).findAll().size)
            val elephant = realm.where(Specie::class.java).equalTo("name", "African elephant").findFirst()!!
            val polygons = elephant.emplacements!!.polygons
            assertEquals(2, polygons.size)
            val first = polygons[0]!!.coordinate[0]!!
            // The first point is compared as (longitude, latitude) within 1e-9, so swapping the
            // two would fail here.
            assertArrayEquals(doubleArrayOf(22.70, -19.40), doubleArrayOf(first.longitude, first.latitude), 1e-9)

            val images = realm.where(Image::class.java).findAll()
            // There are 13 images in all. Each must be flagged downloaded and backed by a file at
            // internalPath whose first bytes match the prefix.
            assertEquals(13, images.size)
            assertTrue(images.all { it.isDownloaded && isPng(it.internalPath) })
            val icons = realm.where(Icon::class.java).findAll()
            // The names are sorted so the check does not depend on the order Realm returns them
            // in.
            assertEquals(listOf("901", "902", "903"), icons.map { it.name }.sorted())
            assertTrue(icons.all { it.isDownloaded && isPng(it.internalPath) })
        }
    }

    @Test
    fun `an emplacement or image the server does not have stays not downloaded`() {
        backEnds.loadTrip(OMAR, "2002")

        downloadAll()

        SensaDb.getIoInstance().use { realm ->
            val notDownloaded = realm.where(Emplacement::class.java).equalTo("isDownloaded", false).findAll()
            // Only the emplacement whose source is lion stays not downloaded.
            assertEquals(listOf("lion"), notDownloaded.map { it.source })
            val lion = realm.where(Image::class.java).equalTo("name", "lion.png").findFirst()!!
            assertFalse(lion.isDownloaded)
            // A failed image keeps its flag false and gets no internal path.
            assertEquals("", lion.internalPath)
            // One missing file does not stop the task: camp.png from the same trip is still
            // downloaded.
            assertTrue(realm.where(Image::class.java).equalTo("name", "camp.png").findFirst()!!.isDownloaded)
        }
    }
}
