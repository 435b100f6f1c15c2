/*
 * Fetches the employee's timesheet periods and keeps them in periods, picks the period that
 * contains a target date, publishes its header and then loads its workdays; on error it hides the
 * spinner and hands the result to consumeError.
 */
package com.zenvonor.hr.timesheets

import android.view.View
import app.ui.settings.DateUtils
import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun TimesheetsViewModel.getPeriods() {
    when (val result = repository.getPeriodsWorkdays(employeeId)) {
        is RequestResult.Success -> {
            val response = result.response
            response.toString()

            progressVisibility.setValue(View.GONE)//hide loading indicator

            periods = response

            // The target date falls back from the first half of args.dateRange, to the current
            // selection's start, to today.
            val calendarDate =
                args.dateRange?.split(" - ")?.firstOrNull()?.let {
                    DateUtils.parseIsoDateOrNull(it)
                } ?: selectedPeriod?.dateStart ?: java.time.LocalDate.now()

            // Both bounds are inclusive; if nothing matches, selectedPeriod becomes null and
            // loadTimesheets only hides the spinner.
            val period = response.filter {
                calendarDate >= it.dateStart && calendarDate <= it.dateEnd
            }.firstOrNull()

            selectedPeriod = period
            period?.let {
                selectedPeriodIndex = response.indexOf(period)
            }

            updatePeriod()
            loadTimesheets()
        }
        is RequestResult.Error -> {
            progressVisibility.setValue(View.GONE)//hide loading indicator
            consumeError(result)
        }
    }
}
