/*
 * Describes the navigation from the main time-off screen to the edit-detail screen, carrying one
 * editable field. Along with the field, the Bundle always carries a textAction of -1. equals comes
 * from the single constructor property, and hashCode adds the fixed text action to the field's
 * hash.
 */
package app.timeoff.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import java.io.Serializable

data class TimeOffMainToEditDetailAction(
    val editableField: IEditableField
) : NavDirections {
    override val actionId: Int = R.id.action_timeOffMainFragment_to_editDetailFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The field is stored as Parcelable when its declared interface extends
                // Parcelable, otherwise as Serializable, and otherwise reading arguments throws.
                Parcelable::class.java.isAssignableFrom(IEditableField::class.java) -> result.putParcelable(
                    "editableField",
                    this.editableField as Parcelable
                )
                Serializable::class.java.isAssignableFrom(IEditableField::class.java) -> result.putSerializable(
                    "editableField",
                    this.editableField as Serializable
                )
                else -> throw UnsupportedOperationException(
                    IEditableField::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The fixed text action has no constructor property, so every instance sends the same
            // -1 value.
            result.putInt("textAction", -1)
            return result
        }

    // The text action is always -1 and takes part in the hash.
    override fun hashCode(): Int = editableField.hashCode() * 31 + (-1).hashCode()

    /**
     * The text action is printed as the literal -1 because no property holds it.
     */
    override fun toString(): String =
        "ActionTimeOffMainFragmentToEditDetailFragment(editableField=" + editableField + ", textAction=-1)"
}
