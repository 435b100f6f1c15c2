/*
 * Describes the navigation from the main time-off screen to the calendar screen, carrying the
 * request configuration plus an optional date and optional booking info. Each read of arguments
 * builds a new Bundle. For each value it checks at runtime whether the declared class is
 * Parcelable or Serializable and stores the value with the matching put call. The configuration is
 * required, while the two optional values are simply left out when neither interface fits.
 */
package app.timeoff.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import java.io.Serializable

data class TimeOffMainToCalendarAction(
    val timeOffConfiguration: TimeOffRequestConfiguration,
    val timeOffDate: TimeOffDate?,
    val bookingInfo: BookingInfoModel?
) : NavDirections {
    /**
     * Navigation resolves this destination by the generated action id, not by the argument
     * contents.
     */
    override val actionId: Int = R.id.action_timeOffMainFragment_to_timeOffCalendarFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable; a null date is still stored, under its key with a null value.
            if (Parcelable::class.java.isAssignableFrom(TimeOffDate::class.java)) {
                result.putParcelable("timeOffDate", this.timeOffDate as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TimeOffDate::class.java)) {
                result.putSerializable("timeOffDate", this.timeOffDate as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(BookingInfoModel::class.java)) {
                result.putParcelable("bookingInfo", this.bookingInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BookingInfoModel::class.java)) {
                result.putSerializable("bookingInfo", this.bookingInfo as Serializable?)
            }

            when {
                // The configuration is not nullable, so its cast has no question mark; if its
                // class fits neither interface, every read of arguments throws.
                Parcelable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java) -> result.putParcelable(
                    "timeOffConfiguration",
                    this.timeOffConfiguration as Parcelable
                )
                Serializable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java) -> result.putSerializable(
                    "timeOffConfiguration",
                    this.timeOffConfiguration as Serializable
                )
                else -> throw UnsupportedOperationException(
                    TimeOffRequestConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The keys timeOffDate, bookingInfo and timeOffConfiguration must match what the
            // calendar screen reads.
            return result
        }

    /**
     * Built by hand so the printed name is the action name rather than the data class name.
     */
    override fun toString(): String =
        "ActionTimeOffMainFragmentToTimeOffCalendarFragment(timeOffConfiguration=" + timeOffConfiguration +
                ", timeOffDate=" + timeOffDate + ", bookingInfo=" + bookingInfo + ")"
}
