/*
 * Describes the navigation action from meeting details to sign-off details. It passes a meeting id
 * and an assignee id as string arguments in a Bundle that is rebuilt on every read of arguments,
 * and equality and hashing use both ids.
 */
package app.meetings.compose

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public class ActionMeetingDetailsToMeetingSignoffDetails(meetingId: String, assigneeId: String) : NavDirections {

    @get:JvmName("getMeetingId")
    public val meetingId: String

    @get:JvmName("getAssigneeId")
    public val assigneeId: String

    override val actionId: Int
        get() {
            return R.id.action_meeting_details_to_meeting_signoff_details
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("meetingId", meetingId)
            result.putString("assigneeId", assigneeId)
            return result
        }

    init {
        this.meetingId = meetingId
        this.assigneeId = assigneeId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionMeetingDetailsToMeetingSignoffDetails) {
            return false
        }
        if (meetingId != other.meetingId) {
            return false
        }
        if (assigneeId != other.assigneeId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: ids "a" and "b", whose string hashes are 97 and 98, give 97 * 31 + 98 = 3105;
        // swapped they give 98 * 31 + 97 = 3135, so the order of the ids matters.
        val result = meetingId.hashCode() * 31 + assigneeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMeetingDetailsToMeetingSignoffDetails(meetingId=" + meetingId + ", assigneeId=" + assigneeId + ")"
    }
}
