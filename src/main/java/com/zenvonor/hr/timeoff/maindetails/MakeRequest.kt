/*
 * Submits requestCopy; on success it posts the created time off and a SubmitSucceeded event, and
 * on error it calls consumeError.
 */
package com.zenvonor.hr.timeoff.maindetails

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun TimeOffMainDetailsViewModel.makeRequest() {
    val result = repository.createTimeOffRequest(requestCopy)
    if (result is RequestResult.Success) {
        createdTimeOff.postValue(result.response.timeOff)
        events.postValue(TimeOffMainDetailsEvents.SubmitSucceeded)
    }
    if (result is RequestResult.Error) {
        consumeError(result)
    }
    // Runs after either outcome, ending the loading state that was set before launch.
    isLoading.postValue(false)
}
