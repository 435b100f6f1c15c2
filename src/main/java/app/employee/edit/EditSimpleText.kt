package app.employee.edit

import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * ContentState variant whose only value is a text editable field.
 */
data class EditSimpleText(val field: IEditableField.Text) : ContentState
