package com.zenvonor.hr.meetings.feature.create.summary

/** The booking summary's load state (the booked meeting is read back once). */
enum class CybeVelScreenState {
    LOADING,
    SUCCESS,
    ERROR,
}
