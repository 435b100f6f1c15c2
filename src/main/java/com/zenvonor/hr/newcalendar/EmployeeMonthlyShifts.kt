package com.zenvonor.hr.newcalendar

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeShiftMonthlyDataModel
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * First step of the chain. Shifts go into calendarItems, then the own-leave step is launched.
 */
internal suspend fun NewCalendarViewModel.loadEmployeeMonthlyShifts(date: LocalDate, callback: (NewCalendarViewModel.FinishType) -> Unit) {
    val result = repository.getEmployeeMonthlyShifts(employeeId, date.toString())

    when (result) {
        is RequestResult.Success -> {
            val data = result.response as EmployeeShiftMonthlyDataModel
            data.shifts?.forEach { calendarItems.add(it) }
            viewModelScope.launch { loadEmployeeMonthlyLeaving(date, callback) }
        }

        is RequestResult.Error -> {
            // A failed shift load is reported here, and the later steps get a callback that
            // reports nothing, so the month is not reported twice or as a success.
            callback.invoke(NewCalendarViewModel.FinishType.HALF_SUCCESS)
            consumeError(result)
            viewModelScope.launch { loadEmployeeMonthlyLeaving(date) {} }
        }
    }
}
