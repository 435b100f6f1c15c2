/*
 * Pairs a geofencing zone model with a Float distance.
 */
package app.geofence.token

import com.zenvonor.hr.model.GeofencingZonesItemModel

data class WithinZoneData(
    val zone: GeofencingZonesItemModel, val distance: Float
)
