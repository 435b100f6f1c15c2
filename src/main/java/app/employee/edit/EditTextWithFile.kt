package app.employee.edit

import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * ContentState variant whose only value is a text field with an attachment.
 */
data class EditTextWithFile(val field: IEditableField.TextWithAttachment) : ContentState
