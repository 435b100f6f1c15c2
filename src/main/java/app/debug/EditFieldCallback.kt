/*
 * Takes a new string value from the debug edit screen. Type 0 treats the state as EditSimpleText
 * and copies its field as text, and any other type treats it as DropDown. Both paths then send the
 * copied field to the fragment's view model and dismiss.
 */
package app.debug

import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.employee.edit.DropDown
import app.employee.edit.EditSimpleText
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.employeeprofile.details.IEditableField

class EditFieldCallback(
    val state: ContentState,
    val fragment: EditTextWithFileFragment,
    val type: Int
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if the state does not match the type chosen
                // at construction.
                val newField = IEditableField.Text.copyWithValue((state as EditSimpleText).field, newValue)

                fragment.viewModel.updateField(newField)
                fragment.viewModel.setUiState(DismissAction)
            }

            else -> {
                val newField = IEditableField.Dropdown.copyWithValue((state as DropDown).field, newValue)

                fragment.viewModel.updateField(newField)
                fragment.viewModel.setUiState(DismissAction)
            }
        }
    }
}
