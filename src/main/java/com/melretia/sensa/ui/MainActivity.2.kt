package com.melretia.sensa.ui

/**
 * Request code for the foreground-only permission request; the permission result callback is
 * matched against this value.
 */
private const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34
