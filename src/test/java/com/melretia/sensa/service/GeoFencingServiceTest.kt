package com.melretia.sensa.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.melretia.sensa.AppTestSupport.clearDatabase
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensadb.model.Emplacement
import com.melretia.sensadb.model.Park
import com.melretia.sensadb.model.Point
import com.melretia.sensadb.model.Polygon
import com.melretia.sensadb.model.WarningTime
import com.melretia.sensamessaging.db.model.UserData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Geofencing: the stored position against the park limits, past the traveller timeout. */
@RunWith(RobolectricTestRunner::class)
class GeoFencingServiceTest {

    @Before
    fun setUp() {
        clearDatabase()
        io { realm ->
            realm.executeTransaction {
                val limits = it.createObject(Emplacement::class.java)
                val square = it.createObject(Polygon::class.java)
                listOf(22.5 to -19.6, 23.4 to -19.6, 23.4 to -18.9, 22.5 to -18.9, 22.5 to -19.6).forEach { (lng, lat) ->
                    square.coordinate.add(it.createObject(Point::class.java).apply { setLongitude(lng); setLatitude(lat) })
                }
                limits.polygons.add(square)
                limits.isDownloaded = true
                it.createObject(Park::class.java).apply {
                    setParkIdEpp(7)
                    setParkLimits(limits)
                    setWarningTimes(it.createObject(WarningTime::class.java).apply {
                        timeoutGeofencingTraveller = 10
                        units = "minutes"
                    })
                }
                it.createObject(UserData::class.java).currentParkId = 7
            }
        }
    }

    private fun storePosition(latitude: Double, longitude: Double) = io { realm ->
        realm.executeTransaction {
            val user = it.where(UserData::class.java).findFirst()!!
            user.userLatitude = latitude
            user.userLongitude = longitude
        }
    }

    private fun notificationsAfter(duration: Duration): Int {
        Robolectric.buildService(GeoFencingService::class.java).create()
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.size
    }

    @Test
    fun outsideTheLimitsPastTheTimeoutNotifiesOnce() {
        storePosition(-20.5, 22.0)
        assertEquals(0, notificationsAfter(Duration.ofMinutes(9)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun insideTheLimitsNoNotification() {
        storePosition(-19.28, 22.91)
        assertEquals(0, notificationsAfter(Duration.ofMinutes(20)))
    }
}
