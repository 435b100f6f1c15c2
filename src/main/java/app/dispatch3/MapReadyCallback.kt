/*
 * Resumes a suspended coroutine with the GoogleMap once the map reports ready, bridging that
 * callback into suspending code.
 */
package app.dispatch3

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume

class MapReadyCallback(
    val continuation: kotlin.coroutines.Continuation<GoogleMap>,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        continuation.resume(googleMap)
    }
}
