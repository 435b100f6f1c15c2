/*
 * Fetches one year's payslips for the view model's employee and returns the repository result
 * unchanged, so the caller handles success and error.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.PayslipsDataModel
import java.time.Year

internal class CurrentYearPayslipsRequest(
    private val viewModel: PayslipsViewModel,
    private val payslipYear: Year,
) {
    suspend fun run(): RequestResult<PayslipsDataModel> {
        // Year.toString gives the year number as plain decimal text.
        val payslipsYearString = payslipYear.toString()

        // Get payslips
        val getPayslipsResult = viewModel
            .repository
            .getPayslips(
                employeeId = viewModel.employeeId,
                year = payslipsYearString
            )

        return getPayslipsResult
    }
}
