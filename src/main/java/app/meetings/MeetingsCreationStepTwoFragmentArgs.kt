/*
 * Rebuilds the step-two fragment's arguments from a Bundle. The step-two arguments, the meeting
 * origin and the employee name are required. The performance-review flag is optional and defaults
 * to false. Checks run in field order, so the first missing or null required value stops parsing
 * with IllegalArgumentException.
 */
package app.meetings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin

import java.io.Serializable


data class MeetingsCreationStepTwoFragmentArgs(
    val meetingStepTwoArguments: MeetingsCreationStepTwoArguments,
    val meetingOrigin: MeetingOrigin,
    val employeeName: String,
    val hasPerformanceReview: Boolean = false
) : NavArgs {
    companion object {
        @Suppress("CanBeVal", "LocalVariableName", "RemoveRedundantQualifierName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeetingsCreationStepTwoFragmentArgs {
            var __meetingStepTwoArguments: MeetingsCreationStepTwoArguments?
            var __meetingOrigin: MeetingOrigin?
            var __employeeName: String?
            var _hasPerformanceReview: Boolean = false
            // The class loader is set before any read so the Bundle can unmarshal the app's
            // Parcelable or Serializable classes.
            bundle.classLoader = MeetingsCreationStepTwoFragmentArgs::class.java.classLoader
            if (bundle.containsKey("meetingStepTwoArguments")) {
                // The type check only allows the read. The value is fetched untyped and cast, and
                // a stored null survives the cast and is rejected below.
                __meetingStepTwoArguments = if (Parcelable::class.java.isAssignableFrom(MeetingsCreationStepTwoArguments::class.java) || Serializable::class.java.isAssignableFrom(MeetingsCreationStepTwoArguments::class.java)) {
                    bundle.get("meetingStepTwoArguments") as MeetingsCreationStepTwoArguments?
                } else {
                    // Thrown even when the key is present, if the argument type is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(MeetingsCreationStepTwoArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__meetingStepTwoArguments == null) {
                    throw IllegalArgumentException("Argument \"meetingStepTwoArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails here, because the argument has no default.
                throw IllegalArgumentException("Required argument \"meetingStepTwoArguments\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("meetingOrigin")) {
                __meetingOrigin = if (Parcelable::class.java.isAssignableFrom(MeetingOrigin::class.java) || Serializable::class.java.isAssignableFrom(MeetingOrigin::class.java)) {
                    bundle.get("meetingOrigin") as MeetingOrigin?
                } else {
                    throw UnsupportedOperationException(MeetingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__meetingOrigin == null) {
                    throw IllegalArgumentException("Argument \"meetingOrigin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meetingOrigin\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("employeeName")) {
                // getString returns null both for a stored null and for a value that is not a
                // String. Either case fails the null check below.
                __employeeName = bundle.getString("employeeName")
                if (__employeeName == null) {
                    throw IllegalArgumentException("Argument \"employeeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeName\" is missing and does not have an android:defaultValue")
            }
            // An absent key keeps false, and getBoolean also gives false for a value of another
            // type.
            if (bundle.containsKey("hasPerformanceReview")) {
                _hasPerformanceReview = bundle.getBoolean("hasPerformanceReview")
            }
            return MeetingsCreationStepTwoFragmentArgs(
                __meetingStepTwoArguments, __meetingOrigin, __employeeName, _hasPerformanceReview
            )
        }
    }
}
