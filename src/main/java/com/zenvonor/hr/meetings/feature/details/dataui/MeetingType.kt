package com.zenvonor.hr.meetings.feature.details.dataui

/** Whose meeting the viewer looks at: their own (they are its employee) or someone else's (they review it). */
enum class MeetingType {
    OWN,
    THEIRS,
}
