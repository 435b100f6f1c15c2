/*
 * Loads one time-off request for the current employee; on success its timeOff is wrapped in a
 * SingleEvent for singleTimeOff, on failure handleError takes over.
 */
package com.zenvonor.hr.timeoff.history.single

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.TimeOffRequestModel

import events.SingleEvent

internal suspend fun TimeOffHistorySingleViewModel.getSingleTimeOff(timeOffId: String) {
    when (val result = repository.getTimeOff(employeeId, timeOffId)) {
        is RequestResult.Success -> {
            val response = result.response as TimeOffRequestModel
            singleTimeOff.k(SingleEvent(response.timeOff))
        }

        is RequestResult.Error -> handleError(result)
    }
}
