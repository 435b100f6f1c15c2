/*
 * Holds one payment line decoded from JSON, with every field optional and null by default, and
 * copies it into the domain model; amounts such as hours and rate stay strings.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PaymentsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsItemEntity(
    val hours : String? = null,
    val description : String? = null,
    val total : String? = null,
    val total_to_date : String? = null,
    val rate : String? = null,
    val sum : Boolean? = null,
    val taxable : String? = null
) : MappedResponse<PaymentsItemModel> {
    /**
     * Arguments are passed by position, so their order must match the model constructor's
     * parameter order.
     */
    override fun map(): PaymentsItemModel {
        return PaymentsItemModel(
            hours,
            description,
            total,
            total_to_date,
            rate,
            sum,
            taxable
        )
    }
}
