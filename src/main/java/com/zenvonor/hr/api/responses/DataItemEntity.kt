/*
 * Carries an optional title, value and sum from JSON, and map copies all three into a
 * DataItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DataItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItemEntity(
    val title: String? = null,
    val value: String? = null,
    val sum: Boolean? = null
) :
    MappedResponse<DataItemModel> {
    override fun map() = DataItemModel(title, value, sum)
}
