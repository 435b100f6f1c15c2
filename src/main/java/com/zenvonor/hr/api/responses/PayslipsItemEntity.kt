/*
 * Holds one payslip's three string fields as read from JSON; map() passes them in declaration
 * order to PayslipsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayslipsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayslipsItemEntity(
    val processed_at_formatted: String,
    val net_pay_formatted: String,
    val id: String,
): MappedResponse<PayslipsItemModel> {
    override fun map(): PayslipsItemModel = PayslipsItemModel(
        processed_at_formatted,
        net_pay_formatted,
        id
    )
}
