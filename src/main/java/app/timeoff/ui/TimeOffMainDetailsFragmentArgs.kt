/*
 * Holds the three required navigation arguments of the time-off main details screen and rebuilds
 * them from a Bundle. fromBundle reads the keys in a fixed order and stops at the first problem
 * with an exception, so a caller learns about only one bad argument per call. None of the
 * arguments has a default value: a missing key, a null value, or an argument type that is neither
 * Parcelable nor Serializable makes the whole read fail.
 */
package app.timeoff.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import java.io.Serializable

/**
 * Navigation arguments for the TimeOff Main Details fragment.
 * Defines the data required to initialize the time-off details screen.
 *
 * @property timeOffRequest Time-off request data
 * @property requestConfiguration Configuration settings for the time-off request
 * @property bceaConfiguration BCEA configuration for the time-off request
 */
public data class TimeOffMainDetailsFragmentArgs(
    public val timeOffRequest: TimeOffRequest,
    public val requestConfiguration: TimeOffRequestConfiguration,
    public val bceaConfiguration: BCEAConfiguration,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TimeOffMainDetailsFragmentArgs {
            // The bundle needs a class loader that can see the app's classes, otherwise reading
            // back the custom Parcelable or Serializable values can fail.
            bundle.classLoader = TimeOffMainDetailsFragmentArgs::class.java.classLoader
            // All three arguments follow the same pattern: a missing key or a null value gives
            // IllegalArgumentException, and an argument class that is neither Parcelable nor
            // Serializable gives UnsupportedOperationException.
            val __timeOffRequest: TimeOffRequest?
            if (bundle.containsKey("timeOffRequest")) {
                // This checks the declared argument class, not the stored value, so the branch
                // taken is the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(TimeOffRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        TimeOffRequest::class.java,
                    )
                ) {
                    // A value of another type stored under this key throws ClassCastException here
                    // rather than one of the argument exceptions.
                    __timeOffRequest = bundle.get("timeOffRequest") as TimeOffRequest?
                    if (__timeOffRequest == null) {
                        throw IllegalArgumentException("Argument \"timeOffRequest\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${TimeOffRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeOffRequest\" is missing and does not have an android:defaultValue")
            }
            val __requestConfiguration: TimeOffRequestConfiguration?
            if (bundle.containsKey("requestConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        TimeOffRequestConfiguration::class.java,
                    )
                ) {
                    __requestConfiguration = bundle.get("requestConfiguration") as TimeOffRequestConfiguration?
                    if (__requestConfiguration == null) {
                        throw IllegalArgumentException("Argument \"requestConfiguration\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${TimeOffRequestConfiguration::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestConfiguration\" is missing and does not have an android:defaultValue")
            }
            val __bceaConfiguration: BCEAConfiguration?
            if (bundle.containsKey("bceaConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(BCEAConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(BCEAConfiguration::class.java)
                ) {
                    __bceaConfiguration = bundle.get("bceaConfiguration") as BCEAConfiguration?
                    if (__bceaConfiguration == null) {
                        throw IllegalArgumentException("Argument \"bceaConfiguration\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${BCEAConfiguration::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"bceaConfiguration\" is missing and does not have an android:defaultValue")
            }
            // Execution reaches this point only once all three values have been read and found
            // non-null, so the constructor gets non-null arguments.
            return TimeOffMainDetailsFragmentArgs(__timeOffRequest, __requestConfiguration, __bceaConfiguration)
        }
    }
}
