/*
 * Describes one navigation action from meeting details to step two of meeting creation and carries
 * four values, although the constructor takes only two: meetingOrigin is always MEETINGS_EDIT and
 * hasPerformanceReview is always false. The navigation library reads actionId and arguments.
 * arguments builds a new Bundle on every access, keyed by the property names. equals, hashCode and
 * toString cover all four values, so two instances match exactly when their step-two arguments and
 * employee names are equal.
 */
package app.meetings.compose

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin
import java.io.Serializable
import androidx.navigation.NavDirections

public class ActionMeetingDetailsToCreationStepTwo(meetingStepTwoArguments: MeetingsCreationStepTwoArguments, employeeName: String) : NavDirections {

    @get:JvmName("getMeetingStepTwoArguments")
    public val meetingStepTwoArguments: MeetingsCreationStepTwoArguments

    @get:JvmName("getMeetingOrigin")
    public val meetingOrigin: MeetingOrigin

    @get:JvmName("getEmployeeName")
    public val employeeName: String

    @get:JvmName("getHasPerformanceReview")
    public val hasPerformanceReview: Boolean

    override val actionId: Int
        get() {
            return R.id.action_meeting_details_to_creation_step_two
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test runs by reflection on every access of arguments. A Parcelable type is
            // stored with putParcelable, otherwise a Serializable one with putSerializable. A type
            // that is neither makes every access throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MeetingsCreationStepTwoArguments::class.java)) {
                result.putParcelable("meetingStepTwoArguments", meetingStepTwoArguments as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MeetingsCreationStepTwoArguments::class.java)) {
                    throw UnsupportedOperationException(MeetingsCreationStepTwoArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("meetingStepTwoArguments", meetingStepTwoArguments as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(MeetingOrigin::class.java)) {
                result.putParcelable("meetingOrigin", meetingOrigin as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MeetingOrigin::class.java)) {
                    throw UnsupportedOperationException(MeetingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("meetingOrigin", meetingOrigin as Serializable)
            }
            // The value is stored as a plain string under "employeeName"; the parameter type is
            // non-null, so no null reaches this call.
            result.putString("employeeName", employeeName)
            result.putBoolean("hasPerformanceReview", hasPerformanceReview)
            return result
        }

    init {
        this.meetingStepTwoArguments = meetingStepTwoArguments
        // This value is fixed rather than taken from a parameter, so every instance carries
        // MEETINGS_EDIT.
        this.meetingOrigin = MeetingOrigin.MEETINGS_EDIT
        this.employeeName = employeeName
        this.hasPerformanceReview = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionMeetingDetailsToCreationStepTwo) {
            return false
        }
        if (meetingStepTwoArguments != other.meetingStepTwoArguments) {
            return false
        }
        if (meetingOrigin != other.meetingOrigin) {
            return false
        }
        if (employeeName != other.employeeName) {
            return false
        }
        if (hasPerformanceReview != other.hasPerformanceReview) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the four hashes from left to right with multiplier 31 over the same fields that
        // equals compares, so equal instances always hash alike.
        val result = meetingStepTwoArguments.hashCode()
        val result2 = result * 31 + meetingOrigin.hashCode()
        val result3 = result2 * 31 + employeeName.hashCode()
        return result3 * 31 + java.lang.Boolean.hashCode(hasPerformanceReview)
    }

    override fun toString(): String {
        return "ActionMeetingDetailsToCreationStepTwo(meetingStepTwoArguments=" + meetingStepTwoArguments + ", meetingOrigin=" + meetingOrigin + ", employeeName=" + employeeName + ", hasPerformanceReview=" + hasPerformanceReview + ")"
    }
}
