/*
 * Fetches the latest payslip record for the view model's employee and returns the repository
 * result as is; GetInitialData runs it alongside CurrentYearPayslipsRequest.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.LatestPayslipDataModel

internal class LatestPayslipRequest(
    private val viewModel: PayslipsViewModel,
) {
    suspend fun run(): RequestResult<LatestPayslipDataModel> {
        // Get the latest payslip model, which contains the linked payslip
        val getLatestPayslipResult = viewModel
            .repository
            .getLatestPayslip(employeeId = viewModel.employeeId)

        return getLatestPayslipResult
    }
}
