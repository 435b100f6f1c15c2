package com.zenvonor.hr.timeoff.summary

/**
 * Where a time-off summary was opened from; passed to it as a Serializable navigation argument.
 */
enum class TimeOffSummaryOrigin {
    TASK,
    NOTIFICATION,
    LIST,
    CALENDAR,
    REQUEST_FLOW
}
