/*
 * Four status values covering loading progress and final outcomes.
 */
package com.zenvonor.hr.timesheets.views

enum class TimesheetResult {
    LOADED,
    LOADING,
    SUCCESS,
    FAILURE
}
