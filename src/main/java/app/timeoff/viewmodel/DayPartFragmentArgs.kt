/*
 * Holds the three required navigation arguments for the day-part screen: request type, request
 * configuration and time entry. It can rebuild them from a Bundle. fromBundle reads the keys in
 * the fixed order type, configuration, time, and throws on the first one that is absent, null, or
 * of a class that is neither Parcelable nor Serializable. equals, hashCode and toString all work
 * on those three values, so instances built from equal bundles compare equal and print alike.
 */
package app.timeoff.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import java.io.Serializable

public class DayPartFragmentArgs(
    public val timeOffRequestType: TimeOffRequestType,
    public val requestConfiguration: TimeOffRequestConfiguration,
    public val time: TimeOffTime,
) : NavArgs {
    /**
     * Equality is value-based on all three fields, with an identity check first as a shortcut.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayPartFragmentArgs) return false
        if (this.timeOffRequestType != other.timeOffRequestType) return false
        if (this.requestConfiguration != other.requestConfiguration) return false
        if (this.time != other.time) return false
        return true
    }

    /**
     * Fields are combined with multiplier 31 in the same order as equals, so equal instances hash
     * alike; for example, field hashes 1, 2, 3 give (31*1+2)*31+3 = 1026.
     */
    public override fun hashCode(): Int {
        var result = timeOffRequestType.hashCode()
        result = 31 * result + requestConfiguration.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    public override fun toString(): String =
        "DayPartFragmentArgs(timeOffRequestType=$timeOffRequestType, requestConfiguration=$requestConfiguration, time=$time)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DayPartFragmentArgs {
            // The class loader must be set before any get call so the Bundle can unparcel the
            // app's own Parcelable classes; without it, reading custom types can fail with a
            // ClassNotFoundException.
            bundle.setClassLoader(DayPartFragmentArgs::class.java.classLoader)
            val __timeOffRequestType : TimeOffRequestType?
            if (bundle.containsKey("timeOffRequestType")) {
                // This tests the declared class rather than the stored value, so it gives the same
                // answer on every call. An unsupported type throws UnsupportedOperationException,
                // unlike the IllegalArgumentException used for missing or null values.
                if (Parcelable::class.java.isAssignableFrom(TimeOffRequestType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeOffRequestType::class.java)) {
                    // The cast is unchecked at the Bundle level, so a value stored under this key
                    // with another class fails here with a ClassCastException.
                    __timeOffRequestType = bundle.get("timeOffRequestType") as TimeOffRequestType?
                } else {
                    throw UnsupportedOperationException(TimeOffRequestType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, and gets its own message.
                if (__timeOffRequestType == null) {
                    throw IllegalArgumentException("Argument \"timeOffRequestType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key always ends the parse.
                throw IllegalArgumentException("Required argument \"timeOffRequestType\" is missing and does not have an android:defaultValue")
            }
            val __requestConfiguration : TimeOffRequestConfiguration?
            if (bundle.containsKey("requestConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java)) {
                    __requestConfiguration =
                    bundle.get("requestConfiguration") as TimeOffRequestConfiguration?
                } else {
                    throw UnsupportedOperationException(TimeOffRequestConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requestConfiguration == null) {
                    throw IllegalArgumentException("Argument \"requestConfiguration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestConfiguration\" is missing and does not have an android:defaultValue")
            }
            val __time : TimeOffTime?
            if (bundle.containsKey("time")) {
                if (Parcelable::class.java.isAssignableFrom(TimeOffTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeOffTime::class.java)) {
                    __time = bundle.get("time") as TimeOffTime?
                } else {
                    throw UnsupportedOperationException(TimeOffTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__time == null) {
                    throw IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            // After the three checks every local is non-null, so smart casts let them pass as the
            // constructor's non-null parameters.
            return DayPartFragmentArgs(__timeOffRequestType, __requestConfiguration, __time)
        }
    }
}
