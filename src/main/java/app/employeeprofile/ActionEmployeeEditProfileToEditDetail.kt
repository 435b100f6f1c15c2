package app.employeeprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * Opens the field editor (EditDetailFragment) for one employment detail; the editor hands the
 * edited field back through the "EDITABLE_FIELD_REQUEST" fragment result.
 */
data class ActionEmployeeEditProfileToEditDetail(
    val editableField: IEditableField
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_employeeEditProfileDetailFragment_to_editDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("editableField", editableField) }
}
