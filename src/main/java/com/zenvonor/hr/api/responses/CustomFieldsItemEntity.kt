/*
 * Holds one editable custom field from JSON, with label as its only required property. map copies
 * each property into CustomFieldsItemModel, renaming value_key to valueKey and passing options
 * through a cast to List<String>?.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldsItemEntity(
    val value_key: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String?>? = null,
    val label: String,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null
) : MappedResponse<CustomFieldsItemModel> {
    override fun map(): CustomFieldsItemModel = CustomFieldsItemModel(
        valueKey = value_key,
        field = field,
        edit = edit,
        options = options as List<String>?,
        label = label,
        type = type,
        value = value,
        description = description
    )
}
