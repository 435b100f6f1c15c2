/*
 * The two states a payroll download can report: pending or complete.
 */
package com.zenvonor.hr.model

enum class DownloadPayrollStatusModel  {
    PENDING,
    COMPLETE
}
