/*
 * Holds one field entry of an employee personal-information response, every property nullable and
 * defaulting to null, and maps it to a FieldsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.FieldsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationFieldsItemEntity(
    val value_key: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val type: String? = null,
    val value: FlexiValue? = null
) : MappedResponse<FieldsItemModel> {
    /**
     * Arguments are positional, so their order must match the FieldsItemModel constructor's
     * parameters.
     */
    override fun map(): FieldsItemModel = FieldsItemModel(
        value_key,
        field,
        edit,
        type,
        value
    )
}
