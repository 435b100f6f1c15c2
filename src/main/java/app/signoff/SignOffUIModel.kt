/*
 * Holds the display strings for a meeting sign-off, together with its SignOffUI and MeetingType.
 */
package app.signoff

import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import meeting.details.ui.SignOffUI

data class SignOffUIModel(
    val title: String,
    val date: String,
    val time: String,
    val employeeName: String,
    val reviewerName: String,
    val fullSignOff: SignOffUI,
    val meetingType: MeetingType
)
