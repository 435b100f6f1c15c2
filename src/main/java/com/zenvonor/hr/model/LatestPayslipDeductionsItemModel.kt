/*
 * Holds one payslip deduction as a nullable total and description, both kept as text.
 */
package com.zenvonor.hr.model

data class LatestPayslipDeductionsItemModel(
    val total: String? = null,
    val description: String? = null
)
