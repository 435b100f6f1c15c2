/*
 * Wraps the latest payslip model, which defaults to null.
 */
package com.zenvonor.hr.model

data class LatestPayslipDataModel(
    val payslip: LatestPayslipPayslipModel? = null
)
