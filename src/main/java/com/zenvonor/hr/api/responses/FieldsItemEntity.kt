/*
 * Holds one field entry read from JSON, with every property optional and defaulting to null.
 * Mapping turns it into a FieldsItemModel by passing the five values across in declaration order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.FieldsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldsItemEntity(
    val value_key: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val type: String? = null,
    val value: FlexiValue? = null
) : MappedResponse<FieldsItemModel> {
    override fun map(): FieldsItemModel {
        return FieldsItemModel(
            value_key,
            field,
            edit,
            type,
            value
        )
    }
}
