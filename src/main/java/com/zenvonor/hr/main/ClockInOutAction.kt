/*
 * Sends one employee's clock-in/out request through the manager's geofencing use case and routes
 * the result to either onSuccess or onError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmptyModel

class ClockInOutAction(
    private val manager: ClockInOutManager,
    private val employeeId: String,
    private val request: ClockInOutRequest,
    private val onSuccess: () -> Unit,
    private val onError: (RequestResult.Error) -> Unit,
) {

    suspend fun run() {
        when (val response = manager.geofencingUseCase.toggleClockInOut(employeeId, request)) {
            is RequestResult.Success -> {
                // The cast throws unless the success payload is an EmptyModel, so onSuccess is
                // reached only for that payload.
                response.response as EmptyModel
                onSuccess()
            }

            is RequestResult.Error -> {
                onError(response)
            }
        }
    }
}
