/*
 * Pairs a required type string with a required label string.
 */
package com.zenvonor.hr.model

data class PayrollInfoConfigTaxDocumentsItemModel(
    val type: String,
    val label: String,
)
