/*
 * Builds callbacks for the meetings list: a row tap navigates to details carrying that row's ids,
 * and a filter tap maps an index to an enum entry and refilters.
 */
package app.meetings.navigation

import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.meetings.feature.list.MeetingStatusState
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState
import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import app.meeting.MeetingUIModel

fun MeetingsListHandler(fragment: MeetingsListFragment): (MeetingUIModel) -> Unit = { meeting: MeetingUIModel ->
    fragment.findNavController().navigate(
        ActionMeetingsListToMeetingDetails(
            meetingId = meeting.id,
            assigneeId = meeting.assigneeId,
            reviewerId = meeting.reviewerId
        )
    )
}

/**
 * The index picks an entry by declaration order, so the selector's item order must match the enum,
 * and an index outside the entries throws IndexOutOfBoundsException.
 */
fun MeetingTypeHandler(fragment: MeetingsListFragment): (Int) -> Unit = { index: Int ->
    fragment.viewModel.setSelectedMeetingType(MeetingTypeState.entries[index])
}

fun MeetingStatusHandler(fragment: MeetingsListFragment): (Int) -> Unit = { index: Int ->
    fragment.viewModel.setSelectedMeetingStatus(MeetingStatusState.entries[index])
}
