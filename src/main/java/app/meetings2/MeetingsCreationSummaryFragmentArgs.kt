/*
 * Holds the three arguments of the meeting creation summary screen and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn and never substitutes a default. A missing
 * key or a null value stops construction with IllegalArgumentException.
 */
package app.meetings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.meetings.feature.list.MeetingType
import java.io.Serializable

data class MeetingsCreationSummaryFragmentArgs(
    val employeeId: String,
    val meetingId: String,
    val meetingType: MeetingType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : MeetingsCreationSummaryFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel this app's own
            // classes, such as meetingType.
            bundle.classLoader = MeetingsCreationSummaryFragmentArgs::class.java.classLoader
            val employeeId : String
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val meetingId : String
            if (bundle.containsKey("meetingId")) {
                meetingId = bundle.getString("meetingId") ?: throw IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue")
            }
            val meetingType : MeetingType
            if (bundle.containsKey("meetingType")) {
                // This check runs at runtime, so a MeetingType that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(MeetingType::class.java) || Serializable::class.java.isAssignableFrom(MeetingType::class.java)) {
                    // The untyped value is cast to nullable MeetingType first, so a stored null
                    // reaches the elvis and throws IllegalArgumentException. A value of another
                    // type fails the cast instead.
                    meetingType = bundle.get("meetingType") as MeetingType? ?: throw IllegalArgumentException("Argument \"meetingType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(MeetingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meetingType\" is missing and does not have an android:defaultValue")
            }
            return MeetingsCreationSummaryFragmentArgs(employeeId, meetingId, meetingType)
        }
    }
}
