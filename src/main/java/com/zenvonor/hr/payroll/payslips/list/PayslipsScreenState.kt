package com.zenvonor.hr.payroll.payslips.list

/**
 * What the payslips screen shows (written from its callers): a loading indicator until the first
 * load finishes, then the content, or the error screen when the latest payslip or the list could
 * not be loaded.
 */
enum class PayslipsScreenState {
    LOADING,
    SUCCESS,
    ERROR,
}
