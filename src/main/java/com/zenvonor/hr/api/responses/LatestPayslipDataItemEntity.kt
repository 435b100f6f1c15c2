/*
 * Holds a title and value pair from JSON, both optional with null defaults, and copies them
 * unchanged into LatestPayslipDataItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipDataItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipDataItemEntity(
    val title: String? = null,
    val value: String? = null,
) : MappedResponse<LatestPayslipDataItemModel> {
    override fun map(): LatestPayslipDataItemModel {
        return LatestPayslipDataItemModel(
            title = title,
            value = value,
        )
    }
}
