/*
 * Puts the emulated device on a given network, or on none, asks RecordingRouter to send a message
 * of a given type, and checks which transport's recorder took it. A new router is built for each
 * test and disposed after it.
 */
package com.melretia.sensamessaging.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SensaRouterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val router = RecordingRouter(context)

    @After
    fun tearDown() = router.dispose()

    /**
     * Null clears the active network; a type gives a connected, available network of that type
     * with subtype 0.
     */
    private fun connect(networkType: Int?) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(networkType?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
    }

    @Test
    fun withoutWifiOrMobileAnSosGoesByTheTracker() {
        connect(null)
        router.sendMessage("m1", 1)
        // With no active network, type 1 goes to the rockstar processor.
        assertEquals("rockstar:m1", router.nextDispatch())
    }

    @Test
    fun sightingsWaitForWifiOrMobileAndNeverGoBySatellite() {
        connect(null)
        router.sendMessage("s1", 16)
        // One second is enough to show that type 16 is not dispatched while there is no network.
        assertNull(router.nextDispatch(seconds = 1))

        connect(ConnectivityManager.TYPE_MOBILE)
        router.sendMessage("s2", 16)
        // The first dispatch after connecting is s2, so s1 was not recorded before it.
        assertEquals("cellular:s2", router.nextDispatch())
    }
}
