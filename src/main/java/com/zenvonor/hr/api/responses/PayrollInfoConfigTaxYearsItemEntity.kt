/*
 * Holds one tax year entry; map copies both fields and derives latestYear from the text before the
 * first slash, so "10/11" gives 10, and a non-numeric part throws NumberFormatException.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayrollInfoConfigTaxYearsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayrollInfoConfigTaxYearsItemEntity(
    val taxYear: String,
    val id: String
) : MappedResponse<PayrollInfoConfigTaxYearsItemModel> {
    override fun map(): PayrollInfoConfigTaxYearsItemModel {
        return PayrollInfoConfigTaxYearsItemModel(
            taxYear = taxYear,
            id = id,
            latestYear = taxYear.split("/").first().toInt()
        )
    }
}
