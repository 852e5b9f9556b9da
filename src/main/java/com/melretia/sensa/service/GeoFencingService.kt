package com.melretia.sensa.service

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfJoins
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.manager.LocationManager
import com.melretia.sensadb.model.Emplacement
import com.melretia.sensadb.model.Park
import com.melretia.sensadb.model.WarningTime
import com.melretia.sensamessaging.db.dao.UserDataDao
import com.melretia.sensamessaging.format.MessageType
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tracks the user's position (through the app's LocationManager, which keeps an active fake
 * location) and watches it against the current park's limits and restricted area. Once
 * the traveller has been outside the limits, or inside the restricted area, for the park's
 * traveller geofencing timeout, one notification is posted; coming back resets the watch.
 * An area whose polygons are not downloaded yet, or a user who never had a position, decides nothing.
 */
@AndroidEntryPoint
class GeoFencingService : Hilt_GeoFencingService() {

    @Inject
    lateinit var sensaNotificationManager: SensaNotificationManager

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Main dispatcher keeps checkPosition and the violation state on the same thread as the
     * handler. SupervisorJob means one failed check does not cancel the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Uptime at which the current violation was first seen; null while the position is allowed.
     */
    private var violationSince: Long? = null
    /**
     * Limits the watch to one notification per violation; it is reset only when an allowed
     * position is seen.
     */
    private var notified = false

    private val check = object : Runnable {
        override fun run() {
            scope.launch {
                locationManager.updateLocation()
                checkPosition()
            }
            // The next run is scheduled without waiting for the launched check to finish.
            handler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }

    override fun onCreate() {
        super.onCreate()
        handler.post(check)
    }

    override fun onDestroy() {
        // Rescheduling stops first, then any check in flight is cancelled.
        handler.removeCallbacks(check)
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun checkPosition() {
        val realm = SensaDb.getUiInstance()
        val user = UserDataDao().findFirst(realm) ?: return
        // 0.0, 0.0 is the position of a record as created, before any location was stored.
        if (user.userLatitude == 0.0 && user.userLongitude == 0.0) return
        val park = realm.where(Park::class.java).findAll()
            .firstOrNull { it.getParkIdEpp() == user.currentParkId } ?: return
        val warningTime = park.getWarningTimes() ?: return

        val position = Point.fromLngLat(user.userLongitude, user.userLatitude)
        // No limits or no downloaded polygons gives null, which counts as not outside.
        val outsideLimits = park.getParkLimits()?.contains(position) == false
        // Null here counts as not inside.
        val inRestrictedArea = park.getRestrictedArea()?.contains(position) == true
        if (!outsideLimits && !inRestrictedArea) {
            violationSince = null
            notified = false
            return
        }

        // Uptime stops during deep sleep, so time asleep does not count toward the timeout.
        val now = SystemClock.uptimeMillis()
        // Only the first violating check records the time. Seen at 100000 ms with a 5-minute
        // timeout (300000 ms), the notification goes out on the first check at or after 400000 ms.
        val since = violationSince ?: now.also { violationSince = it }
        // Switching from outside the limits to the restricted area with no allowed check in
        // between keeps the original start time.
        if (!notified && now - since >= warningTime.geofencingTimeoutMillis()) {
            notified = true
            Timber.d("Geofencing violation, outside limits: $outsideLimits restricted: $inRestrictedArea")
            sensaNotificationManager.putNotification(
                MessageType.PARK_VIOLATION,
                "Sensa Notification",
                if (outsideLimits) "You have left the park limits" else "You are in a restricted area"
            )
        }
    }

    companion object {
        /**
         * A timeout that is not a multiple of this is reached on a later check: a 15 s timeout
         * fires 20 s after the first violating check.
         */
        private const val CHECK_INTERVAL_MS = 10_000L
    }
}

/**
 * Null when no polygon of the emplacement is downloaded, since nothing can be told then.
 */
private fun Emplacement.contains(point: Point): Boolean? =
    if (polygons.isEmpty()) null
    else polygons.any { polygon ->
        TurfJoins.inside(point, Polygon.fromLngLats(listOf(polygon.coordinate.map {
            Point.fromLngLat(it.getLongitude(), it.getLatitude())
        })))
    }

/**
 * The park's units name the unit of its timeouts; minutes unless seconds or hours are named.
 */
private fun WarningTime.geofencingTimeoutMillis(): Long =
    when (units.lowercase()) {
        "seconds" -> TimeUnit.SECONDS
        "hours" -> TimeUnit.HOURS
        else -> TimeUnit.MINUTES
    }.toMillis(timeoutGeofencingTraveller.toLong())
