/*
 * Decides whether an employee's clock-in/out is submitted, based on the device location and the
 * employee's geofencing zones. It fetches the zones, asks the manager's clockInOutStore, cast to
 * LocationManager, for the current location, and builds a GeoJSON Feature with position, accuracy,
 * mock flag, timestamp and zone. The request goes to manager.clockInOut when a non-mandatory zone
 * exists or the location is inside a zone; otherwise the location goes to onLocation. Every ending
 * path calls onLoading(false) first.
 */
package com.zenvonor.hr.main

import android.location.Location
import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.requests.Geometry
import com.zenvonor.hr.api.requests.Properties
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.getOrNull
import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.model.hasNonMandatoryZone
import app.ui.settings.DateUtils
import app.support.orFalse
import app.geofence.token.WithinZoneData
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class ToggleClockInOutAction(
    private val manager: ClockInOutManager,
    private val employeeId: String,
    private val onLoading: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onError: (RequestResult.Error) -> Unit,
    private val onLocation: (Location?) -> Unit,
    private val onFailure: () -> Unit,
) {

    suspend fun run() {
        val response = manager.geofencingUseCase
            .getGeoFencingZones(employeeId)
            .getOrNull()

        // A failed or empty zones fetch becomes an empty list, so later steps see no zones rather
        // than null.
        val zones: List<GeofencingZonesItemModel>? =
            response?.geofencingZones ?: emptyList()

        (manager.clockInOutStore as LocationManager)

            .getCurrentLocation().apply {

                this.onSuccess {

                    val currentLocation = it
                    // The fix time in epoch milliseconds is converted to a local date-time in the
                    // device's default zone; it is null when no location was obtained.
                    val currentDateTime = currentLocation?.let {
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(it.time),
                            ZoneId.systemDefault()
                        )
                    }
                    // Holds the fix's vertical accuracy in meters, later sent as verticalAccuracy.
                    val altitude = currentLocation?.verticalAccuracyMeters
                    // GeoJSON point: longitude first, then latitude
                    val outsideZone = mutableListOf<Double>(
                        currentLocation?.longitude ?: 0.0,
                        currentLocation?.latitude ?: 0.0
                    )
                    // Without a location the point is sent as [0.0, 0.0].
                    val geometry = Geometry(
                        type = "Point",
                        coordinates = outsideZone
                    )
                    // Zones whose radius contains the current location
                    val withinzone = currentLocation?.let { currLo ->
                        zones?.mapNotNull {
                            // Zone centres are read in GeoJSON order, so index 1 is latitude and
                            // index 0 is longitude; absent coordinates default to 0.0.
                            Location("destination").apply {
                                latitude = it.location?.coordinates?.get(1) ?: 0.0
                                longitude = it.location?.coordinates?.get(0) ?: 0.0
                            }.let { zoneLoc ->
                                val distance = currLo.distanceTo(zoneLoc)
                                // distanceTo gives meters, and a zone matches only when strictly
                                // closer than its radius: 40 m against radius 50 matches, 50 m
                                // does not, and a null radius never matches.
                                if (distance
                                    < (it.radius ?: 0)
                                ) {
                                    WithinZoneData(
                                        zone = it,
                                        distance = distance
                                    )
                                } else null
                            }
                        } ?: emptyList()
                    }

                    // insideZone is null when there is no location. Zone id and name come from the
                    // first matching zone in list order, not the nearest, and fall back to the
                    // first zone overall, so a request made outside every zone still names one.
                    val properties = Properties(
                        horizontalAccuracy = currentLocation?.accuracy?.toDouble(),
                        verticalAccuracy = altitude?.toDouble(),
                        simulatedBySoftware = currentLocation?.isFromMockProvider,
                        timeStamp = DateUtils.formatDateTime(currentDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").toString(),
                        insideZone = withinzone?.isNotEmpty(),
                        geofencingZoneId = withinzone?.firstOrNull()?.zone?.id ?: zones?.firstOrNull()?.id,
                        geofencingZoneName = withinzone?.firstOrNull()?.zone?.name
                            ?: zones?.firstOrNull()?.name,
                    )

                    val param = ClockInOutRequest(
                        type = "Feature",
                        geometry = geometry,
                        properties = properties
                    )

                    // When hasNonMandatoryZone() is true the request is sent without checking
                    // insideZone.
                    val hasNonMandatoryZone = zones!!.hasNonMandatoryZone()

                    if (hasNonMandatoryZone) {
                        onLoading(false)
                        manager.clockInOut(
                            employeeId,
                            param,
                            onSuccess,
                            onError
                        )
                    } else if (param.properties?.insideZone.orFalse()) {
                        onLoading(false)
                        manager.clockInOut(
                            employeeId,
                            param,
                            onSuccess,
                            onError
                        )
                    } else {
                        // With no match and no exemption nothing is sent; the caller gets the
                        // location, possibly null, to handle.
                        onLoading(false)
                        onLocation(currentLocation)
                    }
                }

                this.onFailure {
                    it.message
                    // The location lookup failed, so loading ends and onFailure runs without any
                    // request being sent.
                    onLoading(false)
                    onFailure()
                }
            }
    }
}
