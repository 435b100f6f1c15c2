/*
 * Holds a label, a key and a FlexiValue value, each optional and defaulting to null, and map()
 * hands them unchanged to CustomAttributesItemModel in label, value, key order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomAttributesItemEntity(
    val label: String? = null,
    val value: FlexiValue? = null,
    val key: String? = null,
) : MappedResponse<CustomAttributesItemModel> {

    override fun map(): CustomAttributesItemModel {
        return CustomAttributesItemModel(
            label,
            value,
            key,
        )
    }
}
