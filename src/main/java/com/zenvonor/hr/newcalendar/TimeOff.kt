/*
 * Fetches one of the employee's own time offs by id and posts its timeOff, wrapped in an Event, to
 * timeOffEvent, or passes the error to consumeError.
 */
package com.zenvonor.hr.newcalendar

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.TimeOffRequestModel
import events.Event

internal suspend fun loadTimeOff(viewModel: NewCalendarViewModel, item: EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel) {
    val result = viewModel.repository.getTimeOff(viewModel.employeeId, item.id)

    when (result) {
        is RequestResult.Success -> {
            viewModel.timeOffEvent.postValue(Event((result.response as TimeOffRequestModel).timeOff))
        }

        is RequestResult.Error -> {
            viewModel.consumeError(result)
        }
    }

    // The progress indicator is hidden after either outcome.
    viewModel.progressVisibility.postValue(View.GONE)
}
