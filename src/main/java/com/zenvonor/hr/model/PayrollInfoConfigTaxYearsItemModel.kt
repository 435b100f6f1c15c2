/*
 * A plain data holder pairing a tax year's label and id with a latestYear number.
 */
package com.zenvonor.hr.model

data class PayrollInfoConfigTaxYearsItemModel(
    val taxYear: String,
    val id: String,
    val latestYear: Int
)
