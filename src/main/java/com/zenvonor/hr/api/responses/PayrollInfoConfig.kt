/*
 * Holds the payroll configuration's tax-year and tax-document lists and maps each element to its
 * model; a missing list stays null rather than becoming empty.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayrollInfoConfigModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayrollInfoConfig(
    val tax_years: List<PayrollInfoConfigTaxYearsItemEntity>? = null,
    val tax_documents: List<PayrollInfoConfigTaxDocumentsItemEntity>? = null
) : MappedResponse<PayrollInfoConfigModel> {
    override fun map(): PayrollInfoConfigModel {
        return PayrollInfoConfigModel(
            tax_years?.map { it.map() },
            tax_documents?.map { it.map() }
        )
    }
}
