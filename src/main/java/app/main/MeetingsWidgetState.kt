/*
 * Holds what the meetings widget draws: whether it is visible, whether it is loading, the next
 * meeting if there is one, its type and its formatted date.
 */
package app.main

import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.ui.text.IText

data class MeetingsWidgetState(
    val isVisible: Boolean,
    val isLoading: Boolean,
    val nextMeeting: Meeting?,
    val meetingType: MeetingType,
    val nextMeetingFormatedDate: IText,
)
