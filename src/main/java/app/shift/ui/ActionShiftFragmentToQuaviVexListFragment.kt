/*
 * Navigation directions that carry one EmployeeShiftShiftModel as the "shiftItem" argument of the
 * action whose id they report. The navigation library reads actionId and builds the Bundle from
 * arguments when the action is navigated.
 */
package app.shift.ui

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeShiftShiftModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionShiftFragmentToQuaviVexListFragment(
    val shiftItem: EmployeeShiftShiftModel
) : NavDirections {

    override val actionId: Int = R.id.action_shiftFragment_to_quaviVexListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a model implementing both is stored as
            // Parcelable. A model implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(EmployeeShiftShiftModel::class.java)) {
                result.putParcelable("shiftItem", this.shiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmployeeShiftShiftModel::class.java)) {
                result.putSerializable("shiftItem", this.shiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(EmployeeShiftShiftModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
