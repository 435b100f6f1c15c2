package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OptionsItemModel
import com.squareup.moshi.JsonClass

/**
 * Entity class that represents an item of options in the API response
 */
@JsonClass(generateAdapter = true)
data class OptionsItemEntity(
    val value: String? = null,
    val key: String? = null
) : MappedResponse<OptionsItemModel> {
    /**
     * Both fields pass through unchanged, nulls included, in value-then-key order.
     */
    override fun map(): OptionsItemModel = OptionsItemModel(
        value,
        key
    )
}
