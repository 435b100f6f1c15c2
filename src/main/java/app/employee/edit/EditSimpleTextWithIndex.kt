package app.employee.edit

import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * ContentState variant pairing a text editable field with an integer index.
 */
data class EditSimpleTextWithIndex(
    val field: IEditableField.Text,
    val index: Int
) : ContentState
