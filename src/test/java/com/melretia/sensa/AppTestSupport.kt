package com.melretia.sensa

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.melretia.sensa.data.local.database.SensaDb
import com.melretia.sensa.data.StandinBackEnds
import com.melretia.sensa.data.model.User
import com.melretia.sensa.vo.Resource
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Shared steps of the app tests: the app runs its Realm work on Realm's write executor and its
 * HTTP calls on OkHttp's threads, and comes back on the main looper, which Robolectric only runs
 * when asked.
 */
object AppTestSupport {

    val ANNA = User("1001", "Anna", "Berg", "anna.berg@standin.test")
    const val ANNA_PASSWORD = "savanna-1"
    const val ANNA_SEM_ID = "T_12_1001"

    /** Runs the main looper (without moving its clock) until [condition] holds. */
    fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // Wall-clock deadline, because idle() runs due tasks without advancing the looper's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition not met within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the write executor and OkHttp threads time to post their results before the
            // next check.
            Thread.sleep(20)
        }
    }

    /** Lets queued write-executor work and the main-looper continuations it posts run. */
    fun drain() {
        // Five rounds cover a continuation that queues more executor work, which posts again.
        // Deeper chains are not waited for.
        repeat(5) {
            // Blocks until this empty task has run on the write executor.
            Realm.WRITE_EXECUTOR.submit {}.get()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun clearDatabase() {
        // deleteAll empties every model type in this Realm; use closes the instance afterwards.
        SensaDb.getIoInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    /** Anna's trip loaded from the stand-in server the way the trip list screen loads it. */
    fun loadAnnasTrip(): Resource<Unit> = runBlocking { StandinBackEnds().tripRepository().loadTrip(ANNA, "2001") }

    /**
     * The instance is closed when block returns, so return plain values, not managed Realm
     * objects.
     */
    fun <T> io(block: (Realm) -> T): T = SensaDb.getIoInstance().use(block)

    /**
     * Answers the runtime permissions [activity] asked for last as a user would: the system's
     * permission screen, started for a result, hands the choice back.
     */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val names = shadowOf(activity).lastRequestedPermission.requestedPermissions
        if (granted) shadowOf(activity.application).grantPermissions(*names) else shadowOf(activity.application).denyPermissions(*names)
        // Drains every activity started for a result and keeps the latest. last() throws if none
        // was started.
        val screen = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last().intent
        // The extras carry the permission names and results, one entry per name.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        // Delivers the result to the activity's callback.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device's position, as its GPS reports it. */
    fun setDevicePosition(latitude: Double, longitude: Double) {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // simulateLocation both reports the fix to listeners and makes it the last known location.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
        })
    }
}
