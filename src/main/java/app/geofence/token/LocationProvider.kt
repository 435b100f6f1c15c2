package app.geofence.token

import android.location.Location

/**
 * Where the device is now (LocationManager reads it from the fused location provider). Written from
 * its callers: LocationManager implements it, the clock-in/out toggle and the geofencing checks
 * ask it for one current fix.
 */
interface LocationProvider {
    /** The current location, or a failure (timeout, no permission, none available). */
    suspend fun getCurrentLocation(): Result<Location>
}
