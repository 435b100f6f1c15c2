/*
 * Builds the navigation action from the new calendar screen to the time-off summary. Only the ids
 * and the title are constructor values. The origin and the alert flag are fixed, yet they are
 * still written into the Bundle, folded into the hash and shown in toString.
 */
package app.calendar2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import java.io.Serializable

// Always opened from the calendar with the alert shown.
data class ActionNewCalendarFragmentToTimeOffSummaryFragment(
    val timeOffId: String,
    val title: String,
    val employeeId: String,
) : NavDirections {

    override val actionId = R.id.action_newCalendarFragment_to_timeOffSummaryFragment
    override val arguments get() = Bundle().also {
        val origin = TimeOffSummaryOrigin.CALENDAR
        it.putString("timeOffId", timeOffId)
        it.putString("title", title)
        it.putString("employeeId", employeeId)
        it.putBoolean("showAlert", true)
        // The origin goes in as Parcelable if its type implements that, otherwise as Serializable.
        // Reading arguments throws if neither applies.
        if (Parcelable::class.java.isAssignableFrom(TimeOffSummaryOrigin::class.java)) {
            it.putParcelable("origin", origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeOffSummaryOrigin::class.java)) {
            it.putSerializable("origin", origin as Serializable)
        } else {
            throw UnsupportedOperationException(TimeOffSummaryOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * The generated equals compares only the three strings. Every instance shares the two
     * constants, so mixing them in keeps hashes equal for equal actions; Boolean true hashes to
     * 1231.
     */
    override fun hashCode(): Int {
        var result = timeOffId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + employeeId.hashCode()
        result = result * 31 + TimeOffSummaryOrigin.CALENDAR.hashCode()
        return result * 31 + true.hashCode()
    }

    override fun toString() =
        "ActionNewCalendarFragmentToTimeOffSummaryFragment(timeOffId=$timeOffId, title=$title, employeeId=$employeeId, origin=${TimeOffSummaryOrigin.CALENDAR}, showAlert=true)"
}
