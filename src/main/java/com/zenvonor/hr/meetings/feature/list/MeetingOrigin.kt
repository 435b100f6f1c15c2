package com.zenvonor.hr.meetings.feature.list

/**
 * Where a meeting creation was started (the creation screens' "meetingOrigin" argument, an enum
 * passed as Serializable): the home dashboard, the meetings list, or editing an existing meeting.
 */
enum class MeetingOrigin {
    MAIN_FRAGMENT,
    MEETINGS_LIST_FRAGMENT,
    MEETINGS_EDIT,
}
