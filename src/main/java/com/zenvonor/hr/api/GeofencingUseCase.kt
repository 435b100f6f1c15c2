/*
 * Forwards the current-user, geofencing zone, clock entry, clock in/out and consent calls straight
 * to ISageHRRepository and returns each RequestResult unchanged. It holds no state besides the
 * repository.
 */
package com.zenvonor.hr.api

import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.requests.GeoFencingConsentRequest
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmptyModel
import com.zenvonor.hr.model.GeoFencingConsentModel
import com.zenvonor.hr.model.GeofencingZonesModel
import com.zenvonor.hr.model.UserDataModel

data class GeofencingUseCase(
    private val repository: ISageHRRepository
) {
    suspend fun getCurrentUser(): RequestResult<UserDataModel> =
        repository.getCurrentUser()

    suspend fun getGeoFencingZones(employeeId: String): RequestResult<GeofencingZonesModel> =
        repository.getGeoFencingZones(employeeId)

    /**
     * The start and end date-times travel as plain strings, with no parsing or format check before
     * the repository call.
     */
    suspend fun getClockInEntries(
        employeeId: String,
        startDateTime: String,
        endDateTime: String
    ): RequestResult<List<ClockedEntry>> =
        repository.getClockInEntries(employeeId, startDateTime, endDateTime)

    /**
     * No in or out direction is passed; only the employee id and the location request reach the
     * repository.
     */
    suspend fun toggleClockInOut(
        employeeId: String,
        geoLocationData: ClockInOutRequest
    ): RequestResult<EmptyModel> =
        repository.toggleClockInOut(employeeId, geoLocationData)

    suspend fun updateUserGeoFencingConsent(
        employeeId: String,
        geoFencingConsentRequest: GeoFencingConsentRequest
    ): RequestResult<GeoFencingConsentModel> =
        repository.updateUserGeoFencingConsent(employeeId, geoFencingConsentRequest)
}
