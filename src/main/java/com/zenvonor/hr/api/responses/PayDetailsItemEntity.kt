/*
 * Carries the optional pay, tax and title strings of one pay-details item and copies them
 * unchanged into PayDetailsItemModel; any of them may be null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayDetailsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayDetailsItemEntity(
        val pay: String? = null,
        val tax: String? = null,
        val title: String? = null
) : MappedResponse<PayDetailsItemModel> {
    override fun map(): PayDetailsItemModel = PayDetailsItemModel(
            pay = pay,
            tax = tax,
            title = title)
}
