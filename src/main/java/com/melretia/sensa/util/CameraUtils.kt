/*
 * Tells whether the device has any camera, front, back or external.
 */
package com.melretia.sensa.util

import android.content.Context
import android.content.pm.PackageManager

fun Context.hasCameraFeature(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
