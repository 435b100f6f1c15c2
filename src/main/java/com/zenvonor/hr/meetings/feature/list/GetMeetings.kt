/*
 * Fetches the employee's meetings through settings and stores them in allMeetings, then runs
 * applyFilters. On success it sets isRefreshing to true when canBookWithSubordinate holds or the
 * employee reviews any meeting, then posts SUCCESS. On failure it posts ERROR. In both cases the
 * result goes on to consumeResult.
 */
package com.zenvonor.hr.meetings.feature.list

import app.meetings.navigation.MeetingsListViewModel

suspend fun getMeetings(viewModel: MeetingsListViewModel) {
    viewModel.apply {
        val result = settings.getMeetings(employeeId)
        if (result.isSuccess) {
            val meetings = result.getOrNull().also {
                // true when the user can approve or is the reviewer of any meeting
                isRefreshing.value =
                    canBookWithSubordinate || it?.any { meeting -> meeting.reviewer?.id == employeeId } == true
            }
            // The selection changes to TEAM only when the list is non-null and the flag above is
            // true; otherwise the current selection stays.
            meetings?.apply { if (isRefreshing.value == true) meetingTypeSelection.value = MeetingTypeState.TEAM }
            allMeetings.value = meetings
            applyFilters()
            screenState.postValue(MeetingsScreenState.SUCCESS)
        }
        if (result.isFailure) screenState.postValue(MeetingsScreenState.ERROR)

        consumeResult(result)
    }
}
