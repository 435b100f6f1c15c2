/*
 * Starts a clock-in or clock-out by passing the employee id, the optional request body and the two
 * optional callbacks unchanged to performClockInOut, together with this manager, inside a
 * coroutine.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs clock-in / clock-out requests on the main dispatcher.
 */
class ClockInOutManager(
    val geofencingUseCase: GeofencingUseCase,
    val clockInOutStore: LocationManager
) {

    fun clockInOut(
        employeeId: String,
        persistedCustomFields: ClockInOutRequest?,
        onSuccessCallback: Function0<Any?>?,
        callback: Function1<RequestResult.Error, Any?>?
    ) {
        // Each call builds a fresh scope whose job is not kept, so the caller can neither cancel
        // nor await the work and returns at once.
        CoroutineScope(Dispatchers.Main).launch {
            performClockInOut(
                clockInOutManager = this@ClockInOutManager,
                employeeId = employeeId,
                persistedCustomFields = persistedCustomFields,
                onSuccessCallback = onSuccessCallback,
                callback = callback
            )
        }
    }
}
