/*
 * Gathers everything the meeting details screen displays into one value, combining preformatted
 * text with the discussion, checklist, summary, permission, comment and sign-off models.
 */
package meeting.details.ui

import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType

/**
 * Date and time are kept as separate preformatted strings, while the meeting length stays numeric,
 * in minutes.
 */
data class MeetingDetailsUIModel(
    val id: String,
    val meetingType: MeetingType,
    val title: String,
    val description: String,
    val location: String,
    val startDateFormatted: String,
    val startTimeFormatted: String,
    val meetingLengthMinutes: Long,
    val assigneeName: String,
    val reviewerName: String,
    val status: MeetingDetailsStatus,
    val discussionTopics: DiscussionUI,
    val checklists: ChecklistUI,
    val summary: SummaryUI,
    val permissions: Permissions2,
    val comments: CommentsUI,
    val signOff: SignOffUI
)
