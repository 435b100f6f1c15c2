/*
 * Seven visual states a timesheet bar can take.
 */
package com.zenvonor.hr.timesheets.views

enum class TimesheetBarState {
    NON_EDITABLE,
    FULL,
    OVER,
    EMPTY,
    MID,
    NO_CONTRACTED,
    NO_CONTRACTED_EMPTY
}
