/*
 * Adapts two-argument callbacks for the edit-profile details fragment: kind 0 forwards a result
 * key and Bundle to onEditableFieldResult, and any other kind appends a String to a tag's value
 * and sends the copy to the view model.
 */
package app.employeeprofile

import android.os.Bundle
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsFragment
import com.zenvonor.hr.employeeprofile.details.IEditableField

class EditFieldHandler(val fragment: EmployeeEditProfileDetailsFragment, val kind: Int): Function2<Any, Any, Any?> {

    override fun invoke(p1: Any, p2: Any): Any? {
        if (kind == 0) {
            val requestKey = p1 as String
            val bundle = p2 as Bundle
            fragment.onEditableFieldResult(requestKey, bundle)
        }
        else {
            val tag = p1 as IEditableField.Tag
            val value = p2 as String
            fragment
                .viewModel
                .updateField(tag.copy(value = tag.value + value))
        }
        return Unit
    }
}
