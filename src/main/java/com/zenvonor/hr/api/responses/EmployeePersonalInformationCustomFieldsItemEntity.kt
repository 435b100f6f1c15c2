/*
 * Holds one custom field item read from JSON, where only label is required; map() copies it into
 * CustomFieldsItemModel, renaming value_key to valueKey.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationCustomFieldsItemEntity(

    val value_key: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String?>? = null,
    val label: String,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null

) : MappedResponse<CustomFieldsItemModel> {

    /**
     * The cast changes only the static element type, so any null elements stay in the list.
     */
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
