/*
 * Fetches a time-off record by the item's employee id and its own id. A success posts the whole
 * response to snackbarState in an Event, and an error goes to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.TimeOffItemModel
import events.Event

suspend fun MainViewModel.getSingleTimeOff(timeOffItem: TimeOffItemModel) {
    val employeeId = timeOffItem.employee.id
    val id = timeOffItem.id
    when (val response = repository.getTimeOff(employeeId, id)) {
        is RequestResult.Success -> {
            snackbarState.value = Event(response.response)
        }
        is RequestResult.Error -> {
            consumeError(response)
        }
    }
}
