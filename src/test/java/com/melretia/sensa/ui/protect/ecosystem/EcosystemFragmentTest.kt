/*
 * Fills in Protect's third tab, the ecosystem observation form, through its own pickers and
 * dialogs, and checks the result in the database, at the server and on screen. Setup refuses
 * location before opening the tab, and send() refuses it again. The full test picks a category and
 * a quantity, types a description, supplies one photo through the camera request and sends. It
 * then checks the stored record, the sent message, the cleared form and the saved list. Finally it
 * follows the picture, and after a pushed chat reply the row, into their screens. A second test
 * checks that nothing is stored without a category.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.data.model.CategoryItem
import com.melretia.sensa.ui.common.FullScreenDialog
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.protect.ecosystem.chat.ChatObservationFragment
import com.melretia.sensamessaging.db.model.MessageObservation
import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensasharedui.R as SharedR
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The ecosystem observation form, the third tab of Protect, and its saved observations. */
@RunWith(RobolectricTestRunner::class)
class EcosystemFragmentTest {

    @get:Rule
    val shell = MainShell()

    private lateinit var protect: androidx.fragment.app.Fragment
    private lateinit var ecosystem: EcosystemFragment
    /**
     * A getter, so each access reads the fragment's current view.
     */
    private val view get() = ecosystem.requireView()

    @Before
    fun openEcosystem() {
        // Location was refused when the main screen asked for it.
        shell.answerPermissions(granted = false)
        protect = shell.openTab(R.id.action_protect)
        protect.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        ecosystem = shell.shownIn(protect, R.id.protect_host_container) as EcosystemFragment
    }

    /**
     * Depth-first search for the first view of the given class, the root included, or null when
     * there is none.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks the first category whose reference is a whole number, as the stored observation needs. */
    private fun pickCategory(): CategoryItem {
        view.findViewById<View>(R.id.spCategory)!!.performClick()
        shell.idle()
        // The category chooser opens as a dialog holding an expandable list, which is found by
        // searching the dialog's decor view.
        val list = find(latestDialog().window!!.decorView, ExpandableListView::class.java)!!
        val adapter = list.expandableListAdapter
        // Flattens every group and child into index pairs and takes the first pair whose
        // observationRef parses as a Long. A ref of "12" qualifies and "abc" does not. first()
        // throws if no child qualifies.
        val (group, child) = (0 until adapter.groupCount).flatMap { g -> (0 until adapter.getChildrenCount(g)).map { g to it } }
            .first { (g, c) -> (adapter.getChild(g, c) as CategoryItem).observationRef.toLongOrNull() != null }
        // Builds the child's row view through the adapter and clicks it, as tapping the row would.
        adapter.getChildView(group, child, false, null, list).performClick()
        return adapter.getChild(group, child) as CategoryItem
    }

    private fun pickQuantity(quantity: Int) {
        view.findViewById<View>(R.id.spQuantity)!!.performClick()
        shell.idle()
        val dialog = latestDialog()
        // Sets the picker value directly, then confirms with the positive button.
        find(dialog.window!!.decorView, NumberPicker::class.java)!!.value = quantity
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Takes a picture as the camera app would answer the app's request. */
    private fun takePicture() {
        // Public picture folders sit in external storage, as on a device.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Makes the public Pictures folder lie inside the external storage that Robolectric
        // reports.
        ShadowEnvironment.setExternalStorageDirectory(pictures.parentFile!!.toPath())
        shadowOf(shell.main.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // Cleared so that the next started activity read is the camera request.
        shadowOf(shell.main).clearNextStartedActivities()
        view.findViewById<View>(R.id.ivTakePicture)!!.performClick()
        val request = shadowOf(shell.main).nextStartedActivityForResult
        // The app has created exactly one file in the Sensa folder before the camera is asked. The
        // test writes an 8×8 PNG into that file, as the camera would.
        val file = File(pictures, "Sensa").listFiles()!!.single()
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers RESULT_OK for the captured request, and idling then lets the form add the
        // picture.
        shadowOf(shell.main).receiveResult(request.intent, Activity.RESULT_OK, null)
        shell.idle()
    }

    private fun send() {
        view.findViewById<View>(R.id.ivSendObservation)!!.performClick()
        // Sending asks for location again, and the test refuses it as in setup.
        shell.answerPermissions(granted = false)
    }

    private fun savedObservation(): MessageObservation? = io { realm -> realm.where(MessageObservation::class.java).findFirst() }

    @Test
    fun observationIsSavedSentListedAndOpensItsPictureAndChat() {
        val category = pickCategory()
        pickQuantity(3)
        view.findViewById<EditText>(R.id.etObservationDescription)!!.setText("Two calves at the pool")
        takePicture()
        assertEquals(1, view.findViewById<LinearLayout>(R.id.pictureContainer)!!.childCount)
        send()

        waitFor { savedObservation() != null }
        io { realm ->
            val observation = realm.where(MessageObservation::class.java).findFirst()!!
            // Category title and quantity are compared as one pair, so a failure shows both.
            assertEquals(category.title to 3, observation.categoryName to observation.quantity)
            assertEquals("Two calves at the pool", observation.description)
            assertEquals(1, observation.userPictures.size)
        }
        // The sent message's type must equal the chosen category's observationCategory.
        waitFor { shell.server.semMessages().any { it["mty"] == category.observationCategory } }
        // the form is cleared for the next observation
        assertEquals(ecosystem.getString(R.string.what_seen_heard), shell.texts(view.findViewById<View>(R.id.spCategory)!!).single())
        val row = shell.rows(view.findViewById<RecyclerView>(R.id.rvSavedObservation)!!).single()
        assertTrue(shell.texts(row).contains("3 x ${category.title}"))

        row.findViewById<View>(SharedR.id.ivItemPicture)!!.performClick()
        shell.idle()
        // The picture opens in the main nav host, not in Protect's, as the full-screen
        // destination. Popping back returns to the form.
        val mainNav = Navigation.findNavController(shell.main, R.id.nav_host_container)
        assertEquals(R.id.fullscreen_fragment, mainNav.currentDestination!!.id)
        assertTrue(shell.main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.any { it is FullScreenDialog })
        mainNav.popBackStack()
        shell.idle()

        // The reply is addressed to the stored observation's conversation eid so that it lands in
        // that conversation.
        val eid = io { realm -> realm.where(MessageObservation::class.java).findFirst()!!.message!!.conversation!!.conversationEid }
        shell.push(MessageDTO(MessageType.OBSERVATION_CHAT, 12, listOf(eid), "2026-07-02T10:20:00.000Z", "S_7_301",
            "Thanks, a ranger is on the way", null, null))
        shell.rows(view.findViewById<RecyclerView>(R.id.rvSavedObservation)!!).single().performClick()

        assertTrue(shell.shownIn(protect, R.id.protect_host_container) is ChatObservationFragment)
    }

    @Test
    fun observationWithoutCategoryIsNotSaved() {
        pickQuantity(2)
        send()

        shell.idle()
        // With no category chosen, sending leaves no observation in the database.
        assertEquals(null, savedObservation())
    }
}
