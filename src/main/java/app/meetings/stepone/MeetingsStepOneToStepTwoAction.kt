/*
 * Builds the navigation action from step one to step two of meeting creation. Reading arguments
 * checks the declared class of the step-two arguments and of the origin, and stores each as
 * Parcelable or as Serializable. If a type is neither, it throws UnsupportedOperationException.
 * The employee name and the performance-review flag go in as a plain string and a boolean, and a
 * new Bundle is built on each read.
 */
package app.meetings.stepone

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin
import java.io.Serializable
import androidx.navigation.NavDirections

data class MeetingsStepOneToStepTwoAction(
    val stepTwoArguments: MeetingsCreationStepTwoArguments,
    val origin: MeetingOrigin,
    val employeeName: String,
    val hasPerformanceReview: Boolean,
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_meetingsCreationStepOneFragment_to_meetingsCreationStepTwoFragment


    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MeetingsCreationStepTwoArguments::class.java)) {
            bundle.putParcelable("meetingStepTwoArguments", this.stepTwoArguments as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MeetingsCreationStepTwoArguments::class.java)) {
                // The throw happens each time arguments is read, not when the action is built, so
                // an unsupported type only shows up at navigation time.
                throw UnsupportedOperationException(MeetingsCreationStepTwoArguments::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            bundle.putSerializable("meetingStepTwoArguments", this.stepTwoArguments as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(MeetingOrigin::class.java)) {
            bundle.putParcelable("meetingOrigin", this.origin as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MeetingOrigin::class.java)) {
                throw UnsupportedOperationException(
                    MeetingOrigin::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            bundle.putSerializable("meetingOrigin", this.origin as Serializable)
        }
        bundle.putString("employeeName", this.employeeName)
        bundle.putBoolean("hasPerformanceReview", this.hasPerformanceReview)
        return bundle
    }

    /**
     * The labels match the bundle keys ("meetingStepTwoArguments", "meetingOrigin"), not the
     * property names.
     */
    override fun toString(): String {
        return "ActionMeetingsCreationStepOneFragmentToMeetingsCreationStepTwoFragment(meetingStepTwoArguments=" + this.stepTwoArguments + ", meetingOrigin=" + this.origin + ", employeeName=" + this.employeeName + ", hasPerformanceReview=" + this.hasPerformanceReview + ")"
    }
}
