package com.zenvonor.hr.meetings.feature.list

/**
 * The meetings list's status tabs, in tab order (the tab row maps its index to [entries]):
 * upcoming, awaiting sign-off, completed; cancelled meetings are listed under completed.
 * [code] is the meeting's status_code as the API sends it.
 */
enum class MeetingStatusState(val code: String) {
    UPCOMING("upcoming"),
    AWAITING("awaiting_sign_off"),
    COMPLETED("completed"),
    CANCELLED("cancelled"),
}
