/*
 * Describes a navigation from the main fragment to the shift fragment that carries one
 * ShiftItemModel under the bundle key shiftItem.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ShiftItemModel
import java.io.Serializable

data class ShiftFragmentAction(
    val shiftItem: ShiftItemModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mainFragment_to_shiftFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the instance, so every call takes the
            // same branch. Parcelable is tried first, so a model implementing both is stored as
            // Parcelable, and an enum goes to the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(ShiftItemModel::class.java)) {
                result.putParcelable("shiftItem", this.shiftItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShiftItemModel::class.java)) {
                result.putSerializable("shiftItem", this.shiftItem as Serializable)
            } else {
                throw UnsupportedOperationException(ShiftItemModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionMainFragmentToShiftFragment(shiftItem=$shiftItem)"
    }
}
