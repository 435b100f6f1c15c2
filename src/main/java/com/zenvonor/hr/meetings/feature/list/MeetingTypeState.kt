package com.zenvonor.hr.meetings.feature.list

/**
 * Whose meetings the list shows: the team's (index 0 of the segmented tabs) or the user's own
 * (index 1).
 */
enum class MeetingTypeState(val index: Int) {
    TEAM(0),
    OWN(1),
}
