/*
 * Describes a navigation action to the time-off action destination, passing the request's id,
 * title, employee id, origin and an alert flag. As with the other actions here, actionId picks the
 * destination and arguments builds a fresh Bundle on each read.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionNotificationTimeOffAction(
    val timeOffId: String,
    val title: String,
    val employeeId: String,
    val origin: TimeOffSummaryOrigin,
    val showAlert: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_notificationTimeOffActionFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("timeOffId", this.timeOffId)
            result.putString("title", this.title)
            result.putString("employeeId", this.employeeId)
            result.putBoolean("showAlert", this.showAlert)
            // Origin is non-null, so neither cast can yield null. The type, not the instance, is
            // checked, so one branch is fixed for every call.
            if (Parcelable::class.java.isAssignableFrom(TimeOffSummaryOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimeOffSummaryOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            } else {
                // Reached only when the origin type implements neither interface. Kotlin enum
                // classes are Serializable, so an enum origin takes the branch above despite this
                // message.
                throw UnsupportedOperationException(TimeOffSummaryOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionGlobalNotificationTimeOffActionFragment(timeOffId=$timeOffId, title=$title, employeeId=$employeeId, origin=$origin, showAlert=$showAlert)"
}
