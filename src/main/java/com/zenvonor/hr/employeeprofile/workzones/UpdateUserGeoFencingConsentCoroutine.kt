/*
 * Sends an employee's geofencing consent choice, with a flag asking for a zone reload, through the
 * geofencing use case. The chosen value is written to a local boolean preference only after
 * success, so a failed call leaves the stored value as it was and hands the error to consumeError.
 */
package com.zenvonor.hr.employeeprofile.workzones

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.zenvonor.hr.api.requests.GeoFencingConsentRequest
import com.zenvonor.hr.api.responses.RequestResult
import app.util2.UiHelpers

internal suspend fun WorkZonesViewModel.updateUserGeoFencingConsentCoroutine(
    value: Boolean,
    triggerReloadGeofZone: Boolean,
) {
    val request = GeoFencingConsentRequest(
        value,
        triggerReloadGeofZone
    )
    val result = geofencingUseCase.updateUserGeoFencingConsent(employeeId, request)
    when (result) {
        is RequestResult.Error -> {
            consumeError(result)
        }

        is RequestResult.Success -> {
            UiHelpers.putBooleanPref(preferences.context, "fhuiafyukzvdbhvhxgghghg", value)
        }
    }
}

/** Sends the consent in the view model's scope (called by updateGeoFencingConsent). */
fun WorkZonesViewModel.updateUserGeoFencingConsent(value: Boolean, triggerReloadGeofZone: Boolean) {
    viewModelScope.launch { updateUserGeoFencingConsentCoroutine(value, triggerReloadGeofZone) }
}
