/*
 * Reads the calendar screen's navigation arguments from a Bundle and checks them.
 * timeOffConfiguration is required and must be non-null. timeOffDate and bookingInfo are optional
 * and become null when their key is absent or holds null. fromBundle reads the optional values
 * first, so a failing type check on one of them throws before a missing configuration is reported.
 */
package app.timeoff

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import java.io.Serializable
import androidx.navigation.NavArgs

data class TimeOffCalendarFragmentArgs(
    val timeOffConfiguration: TimeOffRequestConfiguration,
    val timeOffDate: TimeOffDate?,
    val bookingInfo: BookingInfoModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeOffCalendarFragmentArgs {
            // The bundle's class loader is set to this class's loader before any lookup, so
            // Parcelable or Serializable values stored in it can be unpacked into these app
            // classes.
            val timeOffDate = if (bundle.apply { classLoader = TimeOffCalendarFragmentArgs::class.java.classLoader }.containsKey("timeOffDate")
            ) {
                // Each type check throws UnsupportedOperationException when the declared class
                // implements neither Parcelable nor Serializable. The check depends only on the
                // class, not on the stored value.
                if (!Parcelable::class.java.isAssignableFrom(TimeOffDate::class.java)
                    && !Serializable::class.java.isAssignableFrom(TimeOffDate::class.java)
                ) {
                    throw UnsupportedOperationException(TimeOffDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("timeOffDate") as TimeOffDate?
            } else null

            val bookingInfo = if (bundle.containsKey("bookingInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(BookingInfoModel::class.java)
                    && !Serializable::class.java.isAssignableFrom(BookingInfoModel::class.java)
                ) {
                    throw UnsupportedOperationException(BookingInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("bookingInfo") as BookingInfoModel?
            } else null

            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            if (!bundle.containsKey("timeOffConfiguration")) {
                throw IllegalArgumentException("Required argument \"timeOffConfiguration\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java)
                && !Serializable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java)
            ) {
                throw UnsupportedOperationException(TimeOffRequestConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            val config = bundle.get("timeOffConfiguration") as TimeOffRequestConfiguration?
                ?: throw IllegalArgumentException("Argument \"timeOffConfiguration\" is marked as non-null but was passed a null value.")

            return TimeOffCalendarFragmentArgs(
                timeOffConfiguration = config,
                timeOffDate = timeOffDate,
                bookingInfo = bookingInfo
            )
        }
    }
}
