/*
 * Navigation action from the main screen to a meeting's details, packing the meeting, assignee and
 * reviewer ids into the Bundle.
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionMainFragmentToMeetingDetailsFragment(
    val meetingId: String,
    val assigneeId: String,
    val reviewerId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mainFragment_to_meetingDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each id goes under its own key, and a new Bundle is built on every read of
            // arguments.
            result.putString("meetingId", this.meetingId)
            result.putString("assigneeId", this.assigneeId)
            result.putString("reviewerId", this.reviewerId)
            return result
        }
}
