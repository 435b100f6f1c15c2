/*
 * Lists five payslip regions; each has a strings class named with the same suffix.
 */
package com.zenvonor.hr.extensions

enum class PayslipLocalization {
    UK, ZA, CA, US, DE
}
