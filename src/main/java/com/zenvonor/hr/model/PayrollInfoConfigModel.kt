/*
 * Groups optional lists of tax-year items and tax-document items; both default to null.
 */
package com.zenvonor.hr.model

data class PayrollInfoConfigModel(
    val taxYears: List<PayrollInfoConfigTaxYearsItemModel>? = null,
    val taxDocuments: List<PayrollInfoConfigTaxDocumentsItemModel>? = null,
)
