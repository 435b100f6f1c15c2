/*
 * Holds one title and value pair from the latest payslip, and both may be null.
 */
package com.zenvonor.hr.model

data class LatestPayslipDataItemModel(
    val title: String? = null,
    val value: String? = null
)
