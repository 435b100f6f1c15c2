/*
 * Wraps one optional PayslipModel, which is null when no payslip is present.
 */
package com.zenvonor.hr.model

data class PayslipDataModel(
    val payslip: PayslipModel? = null
)
