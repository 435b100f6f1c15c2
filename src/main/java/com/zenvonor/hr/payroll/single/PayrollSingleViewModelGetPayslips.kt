/*
 * Loads payslips for the view model's employee and a pay period fixed when the object is built,
 * then updates the view model's items and list state. Unlike the P60 and tax-document loaders, it
 * keeps the list in the order the response gives. An error also leaves the state as EMPTY rather
 * than ERROR.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import android.os.Bundle
import analytics.AnalyticsManager
import tracking.EventTracker

class PayrollSingleViewModelGetPayslips(
    private val viewModel: PayrollSingleViewModel,
    private val payPeriod: String
) {

    suspend fun run() {
        when (val result = viewModel.repository.getPayslips(viewModel.employeeId, payPeriod)) {
            is RequestResult.Success -> {
                val response = result.response
                viewModel.items.k(response.payslips)

                if (response.payslips.isNotEmpty()) {
                    viewModel.state.k(ExtendedRecyclerView.State.NORMAL)
                } else {
                    EventTracker.trackEvent("payslipDetail_apiResponse_empty")
                    viewModel.state.k(ExtendedRecyclerView.State.EMPTY)
                }
            }
            is RequestResult.Error -> {
                AnalyticsManager.getTracker().logEvent(Bundle().apply {
                    putString("failure", result.error.toString())
                }, "payslipDetail_apiResponse_error")
                // An error whose httpErrorCode is exactly the string "500" is only logged and
                // shown as an empty list. Any other code is also passed to handleError.
                viewModel.state.k(ExtendedRecyclerView.State.EMPTY)
                if (result.error.httpErrorCode != "500") {
                    viewModel.handleError(result)
                }
            }
        }
    }

}
