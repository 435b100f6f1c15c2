/*
 * Navigation action from the new calendar screen to the shift summary, carrying one shift item
 * under the key shiftItem.
 */
package app.calendar2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ShiftItemModel
import java.io.Serializable

data class ActionNewCalendarFragmentToShiftSummaryFragment(
    val shiftItem: ShiftItemModel,
) : NavDirections {

    override val actionId = R.id.action_newCalendarFragment_toShiftSummaryFragment
    override val arguments get() = Bundle().also {
        // The type check runs each time arguments is read and prefers Parcelable over
        // Serializable. If the model implements neither, reading arguments throws; constructing
        // the action does not.
        if (Parcelable::class.java.isAssignableFrom(ShiftItemModel::class.java)) {
            it.putParcelable("shiftItem", shiftItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShiftItemModel::class.java)) {
            it.putSerializable("shiftItem", shiftItem as Serializable)
        } else {
            throw UnsupportedOperationException(ShiftItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
