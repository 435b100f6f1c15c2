package app.timeoff.ui

import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.AdditionalFieldTypeModel
import com.zenvonor.hr.model.AdditionalFieldsItemModel

/**
 * The editable field a time-off policy's additional field is shown and edited as: its id is the
 * field's id (the request sends it as additional_fields[id]) and its name the field's title. A
 * dropdown offers the field's options, an attachment starts with no file, a heading is a text that
 * cannot be edited, and a text starts empty.
 */
fun AdditionalFieldsItemModel.toEditableField(): IEditableField {
    val name = CustomFieldNameProvider(title)
    return when (type) {
        AdditionalFieldTypeModel.DROPDOWN -> IEditableField.Dropdown(id, name, true, null, null, options ?: emptyList())
        AdditionalFieldTypeModel.ATTACHMENT -> IEditableField.Attachment(id, name, true, null, "")
        AdditionalFieldTypeModel.HEADING -> IEditableField.Text(id, name, false, null, "", true)
        AdditionalFieldTypeModel.TEXT -> IEditableField.Text(id, name, true, null, "", false)
    }
}
