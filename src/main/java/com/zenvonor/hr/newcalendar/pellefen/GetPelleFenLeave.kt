/*
 * Fetches colleagues' time off for a month date and turns it into the card list posted to
 * calendarLiveData. On success, approved entries (or an empty-month placeholder) are appended to
 * leaveItems. Each entry is then expanded to one card per day that matches the selected date,
 * regrouped by team, sorted by name, reduced to one card per employee, and flagged for day
 * painting and separators. leaveItems, calendarItems and filteredItems belong to the view model,
 * and this function appends to the first two without clearing them. It also sets emptyView and
 * progressView, widens minDate or maxDate, and reports FULL_SUCCESS, or HALF_SUCCESS on error.
 */
package com.zenvonor.hr.newcalendar.pellefen

import android.view.View

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficefViewModel.FinishType

import java.time.LocalDate
import java.time.format.TextStyle

import dates.daysTo
import dates.formatAs
import dates.toLocalDate

/**
 * Must be called from a coroutine because the repository call suspends. When onFinished is null,
 * no outcome is reported.
 */
suspend fun OutOfOfficefViewModel.getPelleFenLeave(date: LocalDate, onFinished: ((FinishType) -> Unit)?) {
    // LocalDate.toString sends the date in ISO year-month-day form.
    val result = repository.getPelleFenLeave(employeeId, date.toString())
    when(result) {
        is RequestResult.Success -> {
            val response = result.response
            // The placeholder is added only when the response has no list at all and nothing was
            // loaded before. A non-null empty list adds nothing.
            if (response.colleagueTimeOffs == null && leaveItems.isEmpty()) leaveItems.add(
                NewCalendarEmptyModel(
                    date = date
                )
            )
            else response.colleagueTimeOffs?.forEach {
                // Entries with any other status are dropped here and never reach the calendar.
                if (it.statusCode == StatusCodeModel.APPROVED) {
                    leaveItems.add(it)
                }
            }
            // map is used only for its side effects. All of leaveItems is walked on every call, so
            // entries kept from earlier calls are processed again.
            leaveItems.map {
                when(it) {
                    is NewCalendarEmptyModel -> calendarItems.add(
                        it.copy(
                            title = it.date.month.getDisplayName(
                                TextStyle.FULL, locale
                            ).capitalize(locale) + " " + it.date.year
                        )
                    )
                    is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> {
                        // A null start date makes days null and size 0, so such entries go through
                        // the single-day branch.
                        val days = it.startDate?.daysTo(it.endDate)
                        val size = days?.size ?: 0

                        when (size) {
                            0 -> {
                                // A card is made only when the start date is both in the requested
                                // month and the selected day. The emptyView value set otherwise is
                                // replaced again further down.
                                if (it.startDate?.month == date.month && it.startDate == selectedDate.value?.toLocalDate()) {
                                    calendarItems.add(
                                        it.copy(
                                            cardTitle = it.policy?.name,
                                            dayOfWeek = it.startDate?.formatAs("EEE"),
                                            dateLabel = (it.startDate?.dayOfMonth ?: "null").toString(),
                                            fullLabel = (it.startDate?.month?.getDisplayName(
                                                TextStyle.FULL, locale
                                            )?.capitalize(locale) ?: "") + " " + it.startDate?.year,
                                            date = it.startDate
                                        )
                                    )
                                } else emptyView.value = View.VISIBLE
                            }
                            else -> {
                                // i is zero-based. For the third day of a five-day range, the
                                // title arguments become 3 and 5.
                                days?.forEachIndexed { i, day ->
                                    if (day?.month == date.month && day == selectedDate.value?.toLocalDate()) {
                                        // The title is a text key followed by its arguments
                                        // (policy name, day position, total days), each introduced
                                        // by ":&".
                                        val duration = "lt:calendar_event_timeoff_name_card_title_of:&${it.policy?.name}:&${i+1}:&$size"
                                        calendarItems.add(
                                            it.copy(
                                                cardTitle = duration,
                                                dayOfWeek = day?.formatAs("EEE"),
                                                dateLabel = (day?.dayOfMonth
                                                    ?: "null").toString(),
                                                fullLabel = (day?.month?.getDisplayName(
                                                    TextStyle.FULL, locale
                                                )?.capitalize(locale) ?: "") + " " + day?.year,
                                                date = day
                                            )
                                        )
                                    }
                                }

                            }
                        }

                    }
                    else -> {}
                }
            }
            calendarItems
                .filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
                .forEach {
                    // Every card is paired with every card, including itself, and one card is
                    // added per pair. filteredItems therefore collects many repeats, which
                    // distinctBy below reduces. Setting the team changes the shared employee
                    // object, so later pairs see the new team.
                    for (item in calendarItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()) {
                        // A colleague from the same team outside the current team is moved into the current team
                        if (it.employee?.id != item.employee?.id
                            && it.employee?.team == item.employee?.team
                            && item.employee?.team != currentTeam
                            && it.employee?.team != currentTeam) {
                            item.employee?.team = currentTeam
                            filteredItems.add(item)
                        } else {
                            filteredItems.add(it)
                        }
                    }
                }

            // A missing employee name sorts as empty. distinctBy keeps the first entry per employee
            // id, even when the same employee has entries on other days.
            filteredItems = filteredItems.filterIsInstance<EmployeePelleFenLeaveColleagueTimeOffsItemModel>()
                .sortedWith { o1, o2 ->
                    when {
                        // The comparison is plain, case-sensitive string order, so "Zoe" sorts
                        // before "adam".
                        o1.employee?.name.orEmpty() < o2.employee?.name.orEmpty() -> -1
                        o2.employee?.name.orEmpty() < o1.employee?.name.orEmpty() -> 1
                        else -> 0
                    }
                }
                .distinctBy { it.employee?.id }
                .toMutableList()

            // The cast requires every time-off card to be an EventItemModel. groupBy keeps groups
            // in order of first appearance, which here is name order. Within each group, only the
            // first card by name gets hasDayPainted set to true.
            val events = filteredItems
                .groupBy {
                    (it as EventItemModel).dayDate
                }
                .values
                .flatMap { value ->
                    value.sortedWith { o1, o2 ->
                            when {
                                o1.employee?.name.orEmpty() < o2.employee?.name.orEmpty() -> -1
                                o2.employee?.name.orEmpty() < o1.employee?.name.orEmpty() -> 1
                                else -> 0
                            }
                        }.onEachIndexed { index: Int, eventItemModel ->
                            (eventItemModel as EventItemModel).hasDayPainted = index == 0
                        }
                }

            // A separator is shown between different days of the same month
            var month = -1
            // A value of -1 means no month or day has been seen yet.
            var day = -1
            for (item in events) {
                val model = item as EventItemModel
                // For cards on days 3, 3 and 5 of one month, then day 1 of the next month,
                // hasSeparator comes out false, false, true, false.
                if (model.dayDate?.monthValue == month) {
                    if (model.dayDate?.dayOfMonth == day) {
                        model.hasSeparator = false
                        continue
                    }
                    day = model.dayDate?.dayOfMonth ?: -1
                    model.hasSeparator = true
                    continue
                }
                month = model.dayDate?.monthValue ?: -1
                day = model.dayDate?.dayOfMonth ?: -1
                model.hasSeparator = false
            }
            // The whole list is replaced on each successful call.
            calendarLiveData.value = events

            // The empty view shows unless both lists hold items. This overrides any value set in
            // the single-day branch.
            if (leaveItems.isNotEmpty() && filteredItems.isNotEmpty()) {
                emptyView.value = View.GONE
            } else {
                emptyView.value = View.VISIBLE
            }
            // The progress view is hidden only on this path. The error branch leaves it unchanged.
            progressView.value = View.GONE

            // Only one bound can move per call. A date equal to a bound changes nothing.
            if (date < minDate) minDate = date
            else if (date > maxDate) maxDate = date

            onFinished?.invoke(FinishType.FULL_SUCCESS)
        }
        is RequestResult.Error -> {
            // The callback runs before handleError, so it sees the state from before error
            // handling.
            onFinished?.invoke(FinishType.HALF_SUCCESS)
            handleError(result)
        }
    }
}
