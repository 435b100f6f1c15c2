/*
 * Loads one time-off entry by its employee's id and its own id and posts the response to
 * contentData as an Event; failures go to consumeError.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.TimeOffItemModel
import events.Event

internal suspend fun FullListViewModel.getSingleTimeOffRequest(timeOff: TimeOffItemModel) {
    when (val result = repository.getTimeOff(timeOff.employee.id, timeOff.id)) {
        is RequestResult.Success -> {
            contentData.setValue(Event(result.response))
        }
        is RequestResult.Error -> consumeError(result)
    }
}
