package com.zenvonor.hr.employeeprofile.workzones

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.LoadingState
import java.util.Objects

internal suspend fun WorkZonesViewModel.getGeoFencingZonesCoroutine() {
    val res = geofencingUseCase.getGeoFencingZones(employeeId)
    when (res) {
        is RequestResult.Success -> {
            // The string form is not used further
            Objects.toString(res.response)
            val outcome = res.response
            // Zones are cached before the state is published. On error the loading state ends with
            // no zones, and the cache is left untouched.
            preferences.saveGeofencingZones(outcome.geofencingZones)
            loadingState.value = LoadingState(outcome.geofencingZones, false)
        }

        is RequestResult.Error -> {
            loadingState.value = LoadingState(null, false)
            consumeError(res)
        }
    }
}

/** Loads the zones in the view model's scope (called when the view model is built). */
fun WorkZonesViewModel.loadGeoFencingZones() {
    viewModelScope.launch { getGeoFencingZonesCoroutine() }
}
