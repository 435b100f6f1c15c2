/*
 * Loads tax documents for the view model's employee and tax year, sorted with ItemComparator(2),
 * and sets NORMAL, EMPTY or ERROR state on the view model. It follows the same success and error
 * path as the P60 loader and logs under the same analytics event names.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import android.os.Bundle
import analytics.AnalyticsManager
import sorting.ItemComparator
import tracking.EventTracker

class PayrollSingleViewModelGetTaxDocs(private val viewModel: PayrollSingleViewModel) {

    suspend fun run() {
        // Only the exact value "RL1" is rewritten, and it is sent as "RL-1". Any other taxYear is
        // passed to the repository as it is.
        when (val result = viewModel.repository.getTaxDocuments(viewModel.employeeId, if (viewModel.taxYear == "RL1") "RL-1" else viewModel.taxYear)) {
            is RequestResult.Success -> {
                val response = result.response
                viewModel.items.k(response.tax_documents.sortedWith(ItemComparator(2)))
                if (!response.tax_documents.isEmpty()) {
                    viewModel.state.k(ExtendedRecyclerView.State.NORMAL)
                } else {
                    EventTracker.trackEvent("P60Detail_apiResponse_empty")
                    viewModel.state.k(ExtendedRecyclerView.State.EMPTY)
                }
            }
            is RequestResult.Error -> {
                AnalyticsManager.getTracker().logEvent(Bundle().apply {
                    putString("failure", result.error.toString())
                }, "P60Detail_apiResponse_error")
                viewModel.state.k(ExtendedRecyclerView.State.ERROR)
                viewModel.handleError(result)
            }
        }
    }

}
