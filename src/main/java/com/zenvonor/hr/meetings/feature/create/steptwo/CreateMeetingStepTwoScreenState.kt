package com.zenvonor.hr.meetings.feature.create.steptwo

/** The booking form's state: loading a meeting to edit or waiting for a save, shown, or failed to load. */
enum class CreateMeetingStepTwoScreenState {
    LOADING,
    SUCCESS,
    ERROR,
}
