/*
 * Holds an optional total and description for a deduction line from JSON, both kept as strings,
 * and copies them unchanged into LatestPayslipDeductionsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipDeductionsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipDeductionsItemEntity(
    val total: String? = null,
    val description: String? = null,
) : MappedResponse<LatestPayslipDeductionsItemModel> {
    override fun map(): LatestPayslipDeductionsItemModel {
        return LatestPayslipDeductionsItemModel(
            total = total,
            description = description,
        )
    }
}
