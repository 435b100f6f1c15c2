/*
 * Three named cases, PAYSLIP_AND_P60, ONLY_PAYLSIPS and OTHER, that callers can branch on.
 */
package com.zenvonor.hr.model

enum class PayslipState {
    PAYSLIP_AND_P60, ONLY_PAYLSIPS, OTHER
}
