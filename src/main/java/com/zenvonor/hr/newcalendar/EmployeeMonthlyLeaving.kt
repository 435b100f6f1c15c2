/*
 * Fetches the employee's own public holidays, replacement time offs and time offs for date's month
 * and appends them to the shared calendarItems list, which the shift step has already filled. It
 * then launches loadPelleFenLeave with the callback and a flag saying whether any calendar data
 * exists.
 */
package com.zenvonor.hr.newcalendar

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarDataModel
import java.time.LocalDate
import kotlinx.coroutines.launch

internal suspend fun NewCalendarViewModel.loadEmployeeMonthlyLeaving(date: LocalDate, callback: (NewCalendarViewModel.FinishType) -> Unit) {
    val result = repository.getEmployeeMonthlyleaving(employeeId, date.toString())

    when (result) {
        is RequestResult.Success -> {
            val data = result.response as EmployeeOwnLeaveMontlyCalendarDataModel
            // This counts as no data only when all three lists are non-null and empty and
            // calendarItems holds no shifts; a null list goes to the else branch.
            if (data.publicHolidays?.isEmpty() == true && data.replacementTimeOffs?.isEmpty() == true && data.timeOffs?.isEmpty() == true && calendarItems.isEmpty()) {
                hasCalendarData = false
            } else {
                hasCalendarData = true
                data.publicHolidays?.forEach { calendarItems.add(it) }
                data.replacementTimeOffs?.forEach { calendarItems.add(it) }
                data.timeOffs?.forEach { calendarItems.add(it) }
            }
            val hasData = hasCalendarData
            viewModelScope.launch { loadPelleFenLeave(date, callback, hasData) }
        }

        is RequestResult.Error -> {
            // The error is reported once here, so the colleague step gets no callback.
            callback.invoke(NewCalendarViewModel.FinishType.HALF_SUCCESS)
            consumeError(result)
            hasCalendarData = false
            viewModelScope.launch { loadPelleFenLeave(date, null, false) }
        }
    }
}
