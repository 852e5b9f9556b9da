/*
 * Reads the device's last known position from the fused location provider and stores its latitude
 * and longitude through AuthRepository.
 */
package com.melretia.sensa.manager

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.melretia.sensa.data.repository.AuthRepository
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class LocationManager(
    appContext: Context,
    private val authRepository: AuthRepository
) {
    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(appContext)
    private var cancellationTokenSource: CancellationTokenSource? = null

    suspend fun updateLocation() {
        cancellationTokenSource = cancellationTokenSource ?: CancellationTokenSource()
        // lastLocation yields null when the provider has no cached fix, and then nothing is
        // stored. If the task fails, await rethrows its exception to the caller.
        fusedLocationClient.lastLocation.await()?.let { loc ->
            Timber.d("Loc accuracy : ${loc.accuracy} lat: ${loc.latitude} lng = ${loc.longitude}")
            authRepository.updateLocation(loc.latitude, loc.longitude)
        }
    }

    fun stop() {
        cancellationTokenSource?.cancel()
        // Clearing the field lets the next updateLocation call create a fresh source.
        cancellationTokenSource = null
    }
}
