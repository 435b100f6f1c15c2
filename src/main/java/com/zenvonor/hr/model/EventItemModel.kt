/*
 * Contract for calendar event entries: date and time bounds, a single-day check, an ordering value
 * from NewCalendarViewModel and two mutable Boolean flags.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import java.time.LocalDate
import java.time.LocalTime

interface EventItemModel {

    val dayDate: LocalDate?

    var hasDayPainted: Boolean

    fun isSingleDay(): Boolean

    fun startDate(): LocalDate?

    fun endDate(): LocalDate?

    fun startTime(): LocalTime?

    fun endTime(): LocalTime?

    val itemOrder: NewCalendarViewModel.EventTypeOrder

    var hasSeparator: Boolean
}
