package com.zenvonor.hr.timeoff.maindetails

/**
 * One-off events of the request details screen. SubmitSucceeded: the request was created; the
 * screen reports TIME_OFF_REQUEST to its parent and goes back to home.
 */
sealed interface TimeOffMainDetailsEvents {
    data object SubmitSucceeded : TimeOffMainDetailsEvents
}
