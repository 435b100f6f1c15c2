/*
 * Describes one field of an emergency contact with every property optional, and map copies each
 * property one to one into a FieldsItemModel, passing the FlexiValue through unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.FieldsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsFieldsItemEntity(
    val value_key: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val type: String? = null,
    val value: FlexiValue? = null,
): MappedResponse<FieldsItemModel> {
    override fun map() = FieldsItemModel(
        valueKey   = value_key,
        field       = field,
        edit        = edit,
        type        = type,
        value       = value
    )
}
