package com.zenvonor.hr.main

import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.responses.RequestResult

/**
 * One clock-in/out toggle of [ClockInOutManager.clockInOut]:
 * - without a request yet ([persistedCustomFields] null), [ToggleClockInOutAction] reads the work
 *   zones and the device location; inside a zone (or when a zone does not require it) it calls
 *   clockInOut again with the GeoJSON request it built. Outside every zone, or without a location,
 *   nothing is sent and [onSuccessCallback] runs so the screen reloads its state.
 * - with a request, [ClockInOutAction] sends it: [onSuccessCallback] on success, [callback] with the
 *   error otherwise.
 */
suspend fun performClockInOut(
    clockInOutManager: ClockInOutManager,
    employeeId: String,
    persistedCustomFields: ClockInOutRequest?,
    onSuccessCallback: Function0<Any?>?,
    callback: Function1<RequestResult.Error, Any?>?
) {
    val onSuccess: () -> Unit = { onSuccessCallback?.invoke() }
    val onError: (RequestResult.Error) -> Unit = { callback?.invoke(it) }
    if (persistedCustomFields == null) {
        ToggleClockInOutAction(
            manager = clockInOutManager,
            employeeId = employeeId,
            onLoading = {},
            onSuccess = onSuccess,
            onError = onError,
            onLocation = { onSuccess() },
            onFailure = onSuccess,
        ).run()
    } else {
        ClockInOutAction(
            manager = clockInOutManager,
            employeeId = employeeId,
            request = persistedCustomFields,
            onSuccess = onSuccess,
            onError = onError,
        ).run()
    }
}
