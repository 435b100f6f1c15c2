package app.employee.edit

import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * ContentState variant whose only value is a text field with a checkbox.
 */
data class EditTextWithCheckbox(val field: IEditableField.TextWithCheckbox) : ContentState
