package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OtherDetailsItemModel
import com.squareup.moshi.JsonClass

/**
 * Entity class that represents an item of other details in the API response
 */
@JsonClass(generateAdapter = true)
data class OtherDetailsItemEntity(
    val title: String? = null,
    val value: String? = null
) : MappedResponse<OtherDetailsItemModel> {
    /**
     * Both fields pass through unchanged, nulls included, in title-then-value order.
     */
    override fun map(): OtherDetailsItemModel = OtherDetailsItemModel(
        title,
        value
    )
}
