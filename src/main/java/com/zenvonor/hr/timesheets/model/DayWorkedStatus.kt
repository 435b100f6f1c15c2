/*
 * Four status values that describe how a day's worked hours stand.
 */
package com.zenvonor.hr.timesheets.model

enum class DayWorkedStatus {
    FIT,
    OVERWORKED,
    HOURS_MISSING,
    IN_PROGRESS
}
