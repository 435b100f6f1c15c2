/*
 * Fills the date picker dialog's body. On a pass that is not skipped, it applies
 * selection.initialSelection once, builds picker colors from the CalendarColors fields in params
 * through r_2.c, and hands those colors together with selectedDate to t_2.b.
 */
package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import androidx.compose.material3.r_2
import androidx.compose.material3.t_2
import androidx.compose.runtime.Composer
import calendar.CalendarColors
import calendar.CalendarParams
import datepicker.CalendarPickerState
import layout.DialogContentScope
import runtime.ComposeScope

private class SHRCalendarPicker(
    private val selection: CalendarParams,
    private val selectedDate: CalendarPickerState,
    private val params: CalendarColors,
) : Function3<DialogContentScope, ComposeScope, Int, Unit> {
    /**
     * This flag is held per instance and starts false, so a newly created SHRCalendarPicker
     * applies initialSelection again.
     */
    private var initialApplied = false

    override fun invoke(p1: DialogContentScope, p2: ComposeScope, p3: Int) {
        if ((p3 and 0x51) == 16 && (p2 as Composer).G()) {
            (p2 as Composer).U()
        } else {
            // Preselects the initial date when one is given.
            val initial = selection.initialSelection
            // This runs on every pass that is not skipped, but initialSelection is applied only on
            // the first, so a date picked since is kept.
            if (initial != null && !initialApplied) {
                selectedDate.select(initial.toLong())
                initialApplied = true
            }
            val composer = p2 as Composer
            composer.Z(1732258670)
            // The first argument is 0L, and the next five come from params in the order title,
            // headline, weekday, subhead, year.
            val colors = r_2.c(
                0L,
                params.titleColor,
                params.headlineColor,
                params.weekdayColor,
                params.subheadColor,
                params.yearColor,
                composer,
                31817719,
            )
            composer.t(false)
            t_2.b(
                selectedDate,
                null,
                null,
                null,
                null,
                false,
                colors,
                p2,
                0,
            )
        }
    }
}
