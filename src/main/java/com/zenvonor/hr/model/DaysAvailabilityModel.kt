/*
 * Bundles custom working days, weekend days, time-off periods, public holidays and blackout days
 * into one value.
 */
package com.zenvonor.hr.model

import java.time.DayOfWeek

data class DaysAvailabilityModel (
    val customWorkingDays: List<SingleDayModel>,
    val weekendDays: List<DayOfWeek>,
    val periodTimeOffs: List<PeriodModel>,
    val publicHolidays: List<SingleDayModel>,
    val blackoutDays: List<SingleDayModel>,
)
