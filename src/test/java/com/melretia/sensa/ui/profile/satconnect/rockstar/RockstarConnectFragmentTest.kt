/*
 * Walks the tracker connect screen's login button through three unmet preconditions in turn,
 * changing one condition between clicks. The first click lacks the Bluetooth LE feature. The
 * second has the feature but a disabled adapter. The third has the adapter on and all four
 * Bluetooth permissions granted, but no rental stored. Each click must stop at the next check and
 * show its own toast or dialog.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melretia.sensa.R
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profile → tracker connect: Login checks Bluetooth, then the permission, then the rental, in turn. */
@RunWith(RobolectricTestRunner::class)
class RockstarConnectFragmentTest {

    @get:Rule
    val shell = MainShell()

    @Test
    fun loginStopsAtEachUnmetCheckWithItsMessage() {
        val profile = shell.openTab(R.id.action_profile) as ProfileFragment
        profile.requireView().findViewById<View>(R.id.tvSatConnect)!!.performClick()
        val screen = shell.shown(profile.parentFragment!!) as RockstarConnectFragment
        val login = screen.requireView().findViewById<View>(R.id.btLoginTracker)!!
        val app = RuntimeEnvironment.getApplication()
        // The shadowed adapter lets the test switch Bluetooth off and on directly.
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false)
        login.performClick()
        assertEquals(app.getString(R.string.error_no_bluetooth_feature), ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        adapter.disable()
        login.performClick()
        assertEquals(app.getString(R.string.check_bluetooth_enabled), ShadowToast.getTextOfLatestToast())

        adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        login.performClick()
        // The last failure is a dialog rather than a toast, so the main looper is idled before the
        // dialog is read.
        shell.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.rockstar_not_rented_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
