/*
 * Exercises the Profile tab and the screens it opens. Each test starts from MainShell's main
 * screen with the test user's trip loaded and the Profile tab selected. Messages are injected
 * through shell.push, which hands an encoded message to the Firebase service as a push would.
 * Results are then awaited by polling the database or the views with waitFor.
 */
package com.melretia.sensa.ui.profile

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.melretia.qrcodescanner.utils.SecurityUtils
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.ui.SplashScreenActivity
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.profile.debug.MessageDebugFragment
import com.melretia.sensa.ui.profile.qrcode.QrCodeFragment
import com.melretia.sensa.ui.profile.satconnect.rockstar.RockstarConnectFragment
import com.melretia.sensa.ui.profile.setting.SettingFragment
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.UserData
import com.melretia.sensamessaging.format.MessageType
import com.melretia.sensamessaging.format.dto.MessageDTOBuilder
import com.melretia.sensamessaging.format.dto.MessageDTO
import com.melretia.sensasharedui.R as SharedR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Profile tab and the screens it opens, on Anna's trip. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @get:Rule
    val shell = MainShell()

    private lateinit var profile: ProfileFragment

    @Before
    fun openProfile() {
        profile = shell.openTab(R.id.action_profile) as ProfileFragment
    }

    /**
     * Clicks an entry and returns the fragment that Profile's parent nav host shows next.
     * Profile's entries navigate in that host, not inside the tab.
     */
    private fun open(entryId: Int) = profile.requireView().findViewById<View>(entryId)!!.performClick()
        .let { shell.shown(profile.parentFragment!!) }

    @Test
    fun receivedRentalGivesEncryptedQrCodeShownInProfile() {
        val view = profile.requireView()
        assertEquals("Anna Berg", view.findViewById<TextView>(R.id.tvUserFullName)!!.text.toString())
        assertEquals("anna.berg@standin.test", view.findViewById<TextView>(R.id.tvEmail)!!.text.toString())

        // A type 32 message carrying tra = "RS-17" in dta. The test then expects that value in the
        // QR payload under sat_id.
        shell.push(MessageDTOBuilder().apply {
            mty = 32; mid = 5; sid = "P_12_0"; tsp = "2026-07-02T10:15:00.000Z"; eid = listOf("ev-1"); dta { tra = "RS-17" }
        }.build())
        // MainActivity makes the rental QR code again once the rental is stored.
        fun qrContent(): String? {
            val path = io { realm -> realm.where(UserData::class.java).findFirst()!!.qrCodePath }
            // The file may still be being written: no image or no code can be read from it yet.
            val content = runCatching {
                // Any failure in this block makes runCatching give null, so the caller keeps
                // polling. That covers a null path, an unreadable file and an image with no
                // readable code.
                val bitmap = BitmapFactory.decodeFile(path!!)
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                // A generated code is pure: without the hint, the reader misses about one in a hundred.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
                    mapOf(DecodeHintType.PURE_BARCODE to true)).text
            }.getOrNull() ?: return null
            // Read back as the scanner's DecryptDialog reads it.
            return SecurityUtils.decodeAndDecrypt(content, "ENCRYPTION_KEY_PLACEHOLDER")
        }
        // Polls until the decrypted payload holds the identifier from the pushed message. The next
        // line reads the payload again and checks the other keys.
        waitFor { qrContent()?.contains("\"sat_id\":\"RS-17\"") == true }
        assertTrue(qrContent()!!.let { it.contains("\"sat_type\"") && it.contains("\"user_id\"") && it.contains("\"trip_id\"") })

        // The profile image and the full-screen QR view both get their images later, so each is
        // polled for a drawable.
        waitFor { view.findViewById<ImageView>(R.id.qrCode)!!.drawable != null }
        val qrCode = open(R.id.qrCode) as QrCodeFragment
        waitFor { qrCode.requireView().findViewById<ImageView>(R.id.ivQrCode)!!.drawable != null }
    }

    @Test
    fun messageDebugListsStoredMessages() {
        shell.push(MessageDTO(MessageType.SOS, 77, listOf("EV5"), "2026-07-02T10:15:00.000Z", "S_7_301",
            "Stay at the lodge", null, null))
        // Counted after the push, so the expected size includes the pushed message with any rows
        // stored before it.
        val stored = io { realm -> realm.where(Message::class.java).findAll().size }

        val debug = open(R.id.tvMessageDebug) as MessageDebugFragment
        val list = debug.requireView().findViewById<RecyclerView>(R.id.rvAlertMessage)!!

        assertEquals(stored, list.adapter!!.itemCount)
        // Rows are bound only after layout, so rows() measures and lays out the list before the
        // row texts are searched.
        assertTrue(shell.rows(list).any { row -> shell.texts(row).any { it.contains("SOS") } })
    }

    @Test
    fun settingsShowStatesAndToggleFakeLocation() {
        // Waiting for registration lets the registered icon show enabled, while the push token
        // icon is still expected to be disabled.
        waitFor { io { realm -> realm.where(UserData::class.java).findFirst()!!.registeredToSem } }
        val settings = open(R.id.tvSettings) as SettingFragment
        val view = settings.requireView()

        // createdFromResId tells which drawable resource the icon view was given, since the
        // drawables themselves cannot be compared directly.
        fun stateIcon(id: Int) = shadowOf(view.findViewById<View>(id)!!
            .findViewById<ImageView>(SharedR.id.state_enabled_disabled)!!.drawable).createdFromResId
        assertEquals(SharedR.drawable.ic_enabled, stateIcon(R.id.ivUserRegistered))
        assertEquals(SharedR.drawable.ic_disabled, stateIcon(R.id.ivPushToken))

        view.findViewById<SwitchCompat>(R.id.swFakeLocation)!!.performClick()
        // Passes once the stored fake-location flag turns true after the switch is clicked.
        waitFor { io { realm -> realm.where(UserData::class.java).findFirst()!!.fakeLocationActivated } }
    }

    @Test
    fun trackerConnectEntryOpensTrackerScreen() {
        assertTrue(open(R.id.tvSatConnect) is RockstarConnectFragment)
    }

    @Test
    fun logoutAsksThenReturnsToSplash() {
        profile.requireView().findViewById<View>(R.id.tvLogout)!!.performClick()
        shell.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        // Clearing first ensures the asserted start comes from confirming logout and not from an
        // earlier navigation.
        shadowOf(shell.main).clearNextStartedActivities()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(shell.main).peekNextStartedActivity() != null }

        assertEquals(SplashScreenActivity::class.java.name, shadowOf(shell.main).nextStartedActivity.component?.className)
        // Logout must also remove the stored user row.
        assertTrue(io { realm -> realm.where(UserData::class.java).findFirst() == null })
    }
}
