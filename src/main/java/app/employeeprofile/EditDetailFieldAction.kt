/*
 * Runs as a no-argument callback that hands the current value of a Compose state to the fragment's
 * returnEditedField. It throws if that value is null or is not an IEditableField.
 */
package app.employeeprofile

import androidx.compose.runtime.MutableState
import com.zenvonor.hr.employeeprofile.details.EditDetailFragment
import com.zenvonor.hr.employeeprofile.details.IEditableField

private class EditDetailFieldAction(
    private val kind: Int,
    private val fragment: EditDetailFragment,
    private val fieldState: MutableState<*>,
) : () -> Unit {
  override fun invoke() {
    fragment.returnEditedField(fieldState.value as IEditableField)
  }
}
