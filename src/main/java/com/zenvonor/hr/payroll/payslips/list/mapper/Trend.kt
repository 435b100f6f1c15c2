package com.zenvonor.hr.payroll.payslips.list.mapper

/**
 * Direction of the latest payslip's change against the previous one (the payroll widget's trend
 * arrow): up, down, or the same amount.
 */
enum class Trend {
    UP,
    DOWN,
    SAME,
}
