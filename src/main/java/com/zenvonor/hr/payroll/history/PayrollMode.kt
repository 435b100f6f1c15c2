/*
 * Names three payroll document kinds: payslips, tax documents and P60s.
 */
package com.zenvonor.hr.payroll.history

enum class PayrollMode {
    PAYSLIPS,
    TAX_DOCS,
    P60S
}
