package com.zenvonor.hr.meetings.feature.list

/** The meetings list screen's load state. */
enum class MeetingsScreenState {
    LOADING,
    SUCCESS,
    ERROR,
}
