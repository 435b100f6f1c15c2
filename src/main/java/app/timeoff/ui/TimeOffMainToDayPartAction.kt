/*
 * Describes the navigation from the main time-off screen to the day-part screen, carrying the
 * request type, the request configuration and the time. The arguments getter builds a new Bundle
 * on every access. For each value it chooses putParcelable or putSerializable by testing the
 * declared class at runtime. It throws UnsupportedOperationException if a class fits neither
 * interface. All three values are required and non-null.
 */
package app.timeoff.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import java.io.Serializable

data class TimeOffMainToDayPartAction(
    val timeOffRequestType: TimeOffRequestType,
    val requestConfiguration: TimeOffRequestConfiguration,
    val time: TimeOffTime
) : NavDirections {
    override val actionId: Int = R.id.action_timeOffMainFragment_to_dayPartFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each when tries Parcelable first, so a class that implements both interfaces is
            // stored as Parcelable.
            when {
                Parcelable::class.java.isAssignableFrom(TimeOffRequestType::class.java) -> result.putParcelable(
                    "timeOffRequestType",
                    this.timeOffRequestType as Parcelable
                )
                // No cast is written here, so the compiler already sees TimeOffRequestType as
                // Serializable and this branch is reached whenever it is not also Parcelable.
                Serializable::class.java.isAssignableFrom(TimeOffRequestType::class.java) -> result.putSerializable(
                    "timeOffRequestType",
                    this.timeOffRequestType
                )
                else -> throw UnsupportedOperationException(
                    TimeOffRequestType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            when {
                // The key requestConfiguration differs from the timeOffConfiguration key used by
                // the calendar action, so each destination reads its own name.
                Parcelable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java) -> result.putParcelable(
                    "requestConfiguration",
                    this.requestConfiguration as Parcelable
                )
                Serializable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java) -> result.putSerializable(
                    "requestConfiguration",
                    this.requestConfiguration as Serializable
                )
                else -> throw UnsupportedOperationException(
                    TimeOffRequestConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            when {
                // The time goes in under the key time; unlike the calendar action's optional
                // values, a class that fits neither interface throws here rather than being
                // skipped.
                Parcelable::class.java.isAssignableFrom(TimeOffTime::class.java) -> result.putParcelable(
                    "time",
                    this.time as Parcelable
                )
                Serializable::class.java.isAssignableFrom(TimeOffTime::class.java) -> result.putSerializable(
                    "time",
                    this.time as Serializable
                )
                else -> throw UnsupportedOperationException(
                    TimeOffTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The returned Bundle holds exactly three entries when no exception was thrown.
            return result
        }

    /**
     * Prints the generated action name together with the three property values.
     */
    override fun toString(): String =
        "ActionTimeOffMainFragmentToDayPartFragment(timeOffRequestType=" + timeOffRequestType +
                ", requestConfiguration=" + requestConfiguration + ", time=" + time + ")"
}
