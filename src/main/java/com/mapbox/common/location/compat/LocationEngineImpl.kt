/*
 * Converts the common Location model to Android Location objects, one at a time or as a list, and
 * turns a LocationEngineRequest into a string-keyed Value of settings. Optional fields are copied
 * only when they are non-null. The vertical, speed and bearing accuracy fields are copied only on
 * API 26 or later.
 */
package com.mapbox.common.location.compat

import android.os.Build
import com.mapbox.bindgen.Value
import com.mapbox.common.location.Location
import com.mapbox.common.location.toValue
import android.location.Location as AndroidLocation

private fun Location.toAndroidLocation(): AndroidLocation {
    val androidLocation = AndroidLocation(source)
    androidLocation.latitude = latitude
    androidLocation.longitude = longitude
    androidLocation.time = timestamp
    // Null optional fields are skipped, so they keep the Android object's defaults.
    monotonicTimestamp?.let {
        androidLocation.elapsedRealtimeNanos = it
    }
    altitude?.let {
        androidLocation.altitude = it
    }
    horizontalAccuracy?.let {
        // Double values are narrowed to Float for the Android setters.
        androidLocation.accuracy = it.toFloat()
    }
    speed?.let {
        androidLocation.speed = it.toFloat()
    }
    bearing?.let {
        androidLocation.bearing = it.toFloat()
    }
    // These three setters exist only from Android O (API 26).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        verticalAccuracy?.let {
            androidLocation.verticalAccuracyMeters = it.toFloat()
        }
        speedAccuracy?.let {
            androidLocation.speedAccuracyMetersPerSecond = it.toFloat()
        }
        bearingAccuracy?.let {
            androidLocation.bearingAccuracyDegrees = it.toFloat()
        }
    }
    return androidLocation
}

private fun List<Location>.toAndroidLocations(): List<AndroidLocation> {
    val androidLocations: MutableList<AndroidLocation> = ArrayList(this.size)
    val iter: Iterator<Location> = this.iterator()

    while(iter.hasNext()) {
        val location = iter.next()
        androidLocations.add(location.toAndroidLocation())
    }

    return androidLocations
}

private fun LocationEngineRequest.toCommonSettings(): Value {
    val settings: HashMap<String, Value> = HashMap()
    // Priority 2 maps to "low", and any value outside 0 to 3, such as 7, falls back to "medium".
    val accuracyCategory: String = when (priority) {
        0 -> "high"
        1 -> "medium"
        2 -> "low"
        3 -> "passive"
        else -> "medium"
    }
    settings["accuracy_category"] = accuracyCategory.toValue()
    settings["interval"] = interval.toValue()
    // fastestInterval becomes the minimum interval and maxWaitTime the maximum interval.
    settings["minimum_interval"] = fastestInterval.toValue()
    settings["maximum_interval"] = maxWaitTime.toValue()
    settings["minimum_displacement"] = displacement.toValue()
    return Value(settings)
}
