package com.melretia.sensa.util

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runtime permission request as a suspend call. The launcher is registered when this is built, so
 * build it while the activity is being constructed (before it is started).
 */
class RequestPermission(activity: ComponentActivity) {

    /**
     * Holds the caller waiting for the current answer; one request is expected at a time.
     */
    private var continuation: Continuation<Map<String, Boolean>>? = null

    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            continuation?.resume(result)
            // Cleared so that a later result cannot resume a continuation that has already been
            // resumed, which would throw.
            continuation = null
        }

    /**
     * Suspends until the user has answered; the map holds each asked permission and whether it
     * is granted.
     */
    suspend operator fun invoke(permissions: Array<String>): Map<String, Boolean> =
        suspendCoroutine {
            // Stored before launching, so the result callback always finds the caller to resume.
            continuation = it
            launcher.launch(permissions)
        }
}
