/*
 * Gets one current high-accuracy location fix from the fused location provider and returns it as a
 * Result. The request is issued first, then awaited under a 20-second coroutine timeout. A timeout
 * or a null fix becomes a failed Result, while cancellation from the caller is rethrown.
 */
package com.zenvonor.hr.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import app.geofence.token.LocationProvider
import app.geofence.token.NeverCancelledToken
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles current device location acquisition.
 */
class LocationManager(
    private val context: Context,
) : LocationProvider {

    override suspend fun getCurrentLocation(): Result<Location> {
        // The duration caps how long the provider itself keeps trying; the same 20,000 ms also
        // bounds the wait below.
        val currentLocationRequest: CurrentLocationRequest = CurrentLocationRequest.Builder()
            .setDurationMillis(GEOFENCING_LOCATION_MAX_TIMEOUT_MILLISECONDS)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()

        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        // The task is created before runCatching, so the request is already running when the await
        // starts.
        val locationTask: Task<Location> =
            fusedLocationProviderClient.getCurrentLocation(
                currentLocationRequest,
                NeverCancelledToken(),
            )

        return runCatching {
            withTimeout(GEOFENCING_LOCATION_MAX_TIMEOUT_MILLISECONDS) {
                // The provider can complete with no fix, and that null is turned into a failure
                // here.
                locationTask.await()
                    ?: throw Exception("Location could not be acquired")
            }
        }.onFailure {
            // TimeoutCancellationException extends CancellationException, so this check keeps a
            // timeout as a failed Result but rethrows cancellation of the calling coroutine. If no
            // fix arrives after 20,000 ms, the caller gets Result.failure instead of being
            // cancelled.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
        }
    }

    private companion object {
        /**
         * Max timeout duration of location acquisition.
         */
        private const val GEOFENCING_LOCATION_MAX_TIMEOUT_MILLISECONDS: Long = 20_000L
    }
}
