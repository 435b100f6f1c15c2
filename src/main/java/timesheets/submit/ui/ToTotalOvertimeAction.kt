/*
 * Describes the navigation from timesheet submit to the total overtime screen, carrying one
 * Overtime value under the "overtime" key.
 */
package timesheets.submit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.Overtime
import java.io.Serializable

data class ToTotalOvertimeAction(val overtime: Overtime) : NavDirections {
    override val actionId: Int get() = R.id.action_timesheetsSubmitFragment_to_timesheetsSubmitTotalOvertimeFragment
    /**
     * A new Bundle is built on every read. Parcelable is preferred over Serializable, and a type
     * that is neither throws UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Overtime::class.java))
                bundle.putParcelable("overtime", overtime)
            else if (Serializable::class.java.isAssignableFrom(Overtime::class.java))
                bundle.putSerializable("overtime", overtime as Serializable)
            else throw UnsupportedOperationException(
                "${Overtime::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
            return bundle
        }

    /**
     * toString names the navigation action rather than this class.
     */
    override fun toString(): String =
        "ActionTimesheetsSubmitFragmentToTimesheetsSubmitTotalOvertimeFragment(overtime=$overtime)"
}
