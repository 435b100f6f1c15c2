/*
 * Describes one navigation action to the meeting details screen, packing the meeting, assignee and
 * reviewer ids into a Bundle under fixed string keys that the destination must read back.
 */
package app.meetings.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionMeetingsListToMeetingDetails(
    val meetingId: String,
    val assigneeId: String,
    val reviewerId: String
) : NavDirections {
    override val actionId = R.id.action_meetings_list_to_meeting_details

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("meetingId", meetingId)
                putString("assigneeId", assigneeId)
                putString("reviewerId", reviewerId)
            }
        }
}
