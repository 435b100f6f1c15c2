/*
 * Recomputes the cutoff on every call from LocalDate.now() plus one day, so a millis value exactly
 * equal to DateUtils.toEpochMillis of that date passes.
 */
package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import app.ui.settings.DateUtils
import java.time.LocalDate

// Accepts only dates from tomorrow onwards.
object SHRCalendarEventDate : Function1<Long, Boolean> {
    override fun invoke(millis: Long): Boolean {
        return if (millis >= DateUtils.toEpochMillis(LocalDate.now().plusDays(1))) {
            true
        } else {
            false
        }
    }
}
