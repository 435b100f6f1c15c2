/*
 * Holds a page of payslip items and a flag for more results; map converts each item in order and
 * renames has_more to hasMore.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayslipsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayslipsDataEntity(
    val payslips: List<PayslipsItemEntity>,
    val has_more: Boolean
) : MappedResponse<PayslipsDataModel> {
    override fun map(): PayslipsDataModel {
        return PayslipsDataModel(
            payslips = payslips.map { it.map() },
            hasMore = has_more
        )
    }
}
