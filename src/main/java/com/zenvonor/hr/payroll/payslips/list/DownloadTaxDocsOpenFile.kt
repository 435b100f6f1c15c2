/*
 * Hands the URL from a completed tax-document download, which may be null, to processFile with the
 * OPEN action.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.model.DownloadPayrollDataModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel.FileAction

internal class DownloadTaxDocsOpenFile(
    private val viewModel: PayslipsViewModel,
    private val model: DownloadPayrollDataModel,
) {
    suspend fun run() {
        val documentUrl: String? = model.url
        val action = FileAction.OPEN

        // with(PayslipsViewModel) puts the companion object in scope as a receiver, so processFile
        // is resolved through it.
        with(PayslipsViewModel) { viewModel.processFile(fileName = documentUrl, activityType = action) }
    }
}
