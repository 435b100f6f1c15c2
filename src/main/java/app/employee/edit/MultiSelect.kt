package app.employee.edit

import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * ContentState variant whose only value is a multi-select editable field.
 */
data class MultiSelect(val field: IEditableField.MultiSelect) : ContentState
