package com.zenvonor.hr.meetings.feature.list

/**
 * Which side of a 1:1 the signed-in user books or sees: a meeting with their leader, or with one
 * of their subordinates. Stored in parcels and arguments by name (valueOf).
 */
enum class MeetingType {
    WITH_LEADER,
    WITH_SUBORDINATE
}
