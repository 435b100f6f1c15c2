/*
 * A navigation action to the meetings creation summary that carries an employee id, a meeting id
 * and a meeting type. Each read of arguments builds a new Bundle. Equality and hashing use all
 * three values.
 */
package app.meetings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.list.MeetingType

import java.io.Serializable

class ActionToMeetingsCreationSummary(
    val employeeId: String,
    val meetingId: String,
    val meetingType: MeetingType
) : NavDirections {
    override val actionId = R.id.action_meetingsCreationStepTwoFragment_to_meetingsCreationSummaryFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
        result.putString("employeeId", this.employeeId)
        result.putString("meetingId", this.meetingId)
        // The storage is chosen at runtime from the class of MeetingType. A Parcelable type is
        // stored with putParcelable and a Serializable one with putSerializable; Kotlin enums are
        // Serializable, so an enum takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(MeetingType::class.java)) {
             result.putParcelable("meetingType", this.meetingType as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeetingType::class.java)) {
            result.putSerializable("meetingType", this.meetingType as
                    Serializable)
        } else {
            // Thrown on every read of arguments if MeetingType is neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(MeetingType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToMeetingsCreationSummary) return false
        if (employeeId != other.employeeId) return false
        if (meetingId != other.meetingId) return false
        if (meetingType != other.meetingType) return false
        return true
    }
    override fun hashCode(): Int {
        // Combines the three hashes in field order with the usual multiplier of 31, matching the
        // fields equals compares.
        var result = employeeId.hashCode()
        result = 31 * result + meetingId.hashCode()
        result = 31 * result + meetingType.hashCode()
        return result
    }
    override fun toString(): String {
       return "ActionMeetingsCreationStepTwoFragmentToMeetingsCreationSummaryFragment(employeeId=$employeeId, meetingId=$meetingId, meetingType=$meetingType)"
    }
}
