/*
 * Wraps an editable additional field with mutable valid and enabled flags and its source model.
 */
package app.timeoff.fieldconfig

import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.AdditionalFieldsItemModel

data class AdditionalFieldConfiguration(
    val field: IEditableField,
    var isValid: Boolean,
    var isEnabled: Boolean,
    val originalObject: AdditionalFieldsItemModel
)
