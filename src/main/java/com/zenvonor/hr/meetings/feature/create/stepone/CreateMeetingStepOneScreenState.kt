package com.zenvonor.hr.meetings.feature.create.stepone

/** The booking info's load state on the first creation step (who to meet, which template). */
enum class CreateMeetingStepOneScreenState {
    LOADING,
    SUCCESS,
    ERROR,
}
