/*
 * Captures the params, colors, state and changed value of one SHRCalendar call, so invoking it
 * with a new scope repeats that call; a changed of 2 is passed on as ChangedFlags.update(3).
 */
package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import calendar.CalendarColors
import calendar.CalendarParams
import runtime.ChangedFlags
import runtime.ComposeScope

// Re-runs SHRCalendar on recomposition with the forced-change bit set.
private class ShrCalendarRecompose(
    private val params: CalendarParams,
    private val colors: CalendarColors,
    private val state: AnnouncementsDetailsComposables,
    private val changed: Int
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        SHRCalendar(params, colors, state, p1, ChangedFlags.update(changed or 1))
    }
}
