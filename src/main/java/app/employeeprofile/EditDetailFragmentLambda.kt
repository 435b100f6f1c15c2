/*
 * Puts one callback value into the edit fragment's view model, with kind choosing the target state
 * and the type the value must have. Kinds 0 to 4 each have their own branch, and every other kind,
 * negatives included, takes the text branch. Each branch casts first, so a value of the wrong type
 * throws before any state changes.
 */
package app.employeeprofile

import android.net.Uri
import app.attachment.FileModel
import app.ui.compose.ContentRenderer
import com.zenvonor.hr.employeeprofile.details.EditDetailFragment
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.ListWidgetItem

private class EditDetailFragmentLambda(
    private val kind: Int,
    private val fragment: EditDetailFragment,
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // The nullable cast lets a null value clear the pending selection.
        value as ContentRenderer?


        fragment.viewModel.pendingSelection.value = value
        return
      }
      1 -> {
        value as Uri
        val viewModel = fragment.viewModel
        viewModel.fieldValueState.value =
            (viewModel.fieldValueState.value as FileModel).copyWithContentUri(value)
        return
      }
      2 -> {
        value as String


        val editableField = fragment.viewModel.fieldData
        // A null field, or one of any other type, is left as it is; only the two dropdown types
        // take the string.
        val field = editableField.value as IEditableField?

        
        if (field is IEditableField.Dropdown) {
          editableField.value = IEditableField.Dropdown.copyWithValue(field, value)
        }

        if (field is IEditableField.EmployeesDropdown) {
          editableField.value = IEditableField.EmployeesDropdown.copyWithValue(field, value)
        }
        return
      }
      3 -> {
        value as ListWidgetItem


        val editableField = fragment.viewModel.fieldData
        val field = editableField.value as IEditableField?

        
        
        if (field is IEditableField.GenericDropdown) {
          editableField.value = IEditableField.GenericDropdown.copyWithItem(field, value)
        }
        return
      }
      4 -> {
        value as String


        fragment.viewModel.valueData.value = value
        return
      }
      else -> {
        value as String


        val editableField = fragment.viewModel.fieldData
        // A non-text field is assigned back unchanged, so only an IEditableField.Text is ever
        // replaced.
        editableField.value = when (val field = editableField.value) {
          is IEditableField.Text -> IEditableField.Text.copyWithValue(field, value)
          else -> field
        }
        return
      }
    }
  }
}
