package com.zenvonor.hr.meetings.feature.details.dataui

/** A meeting's state on its details screen, from the API's status_code. */
enum class MeetingDetailsStatus(val code: String) {
    UPCOMING("upcoming"),
    AWAITING_SIGN_OFF("awaiting_sign_off"),
    COMPLETED("completed"),
    CANCELLED("cancelled");

    companion object {
        /** The status of [code]; an unknown or missing code counts as upcoming. */
        fun getStatus(code: String?): MeetingDetailsStatus = entries.firstOrNull { it.code == code } ?: UPCOMING
    }
}
