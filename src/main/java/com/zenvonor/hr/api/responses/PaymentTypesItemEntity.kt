/*
 * Holds one payment type's required title and wraps it in a PaymentTypeModel when mapped.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PaymentTypeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypesItemEntity(
        val title: String
) : MappedResponse<PaymentTypeModel> {
    override fun map(): PaymentTypeModel = PaymentTypeModel(title)
}
