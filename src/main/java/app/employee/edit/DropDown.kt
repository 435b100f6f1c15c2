package app.employee.edit

import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * ContentState variant whose only value is a dropdown editable field.
 */
data class DropDown(val field: IEditableField.Dropdown) : ContentState
