/*
 * Loads P60 documents for the view model's employee and tax year, then fills the view model's
 * items and list state. run suspends on the repository call. On success the list is sorted and the
 * state becomes NORMAL, or EMPTY if the list has no entries. On error the failure is logged, the
 * state becomes ERROR, and the result goes to handleError.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import android.os.Bundle
import analytics.AnalyticsManager
import sorting.ItemComparator
import tracking.EventTracker

class PayrollSingleViewModelGetP60s(private val viewModel: PayrollSingleViewModel) {

    suspend fun run() {
        when (val result = viewModel.repository.getP60s(viewModel.employeeId, viewModel.taxYear)) {
            is RequestResult.Success -> {
                val response = result.response
                // Items are set before the state in both branches, so an empty response still
                // replaces any earlier list with an empty one.
                viewModel.items.k(response.p60s.sortedWith(ItemComparator(1)))
                if (!response.p60s.isEmpty()) {
                    viewModel.state.k(ExtendedRecyclerView.State.NORMAL)
                } else {
                    EventTracker.trackEvent("P60Detail_apiResponse_empty")
                    viewModel.state.k(ExtendedRecyclerView.State.EMPTY)
                }
            }
            is RequestResult.Error -> {
                // The error's string form goes under the "failure" key before the state changes.
                AnalyticsManager.getTracker().logEvent(Bundle().apply {
                    putString("failure", result.error.toString())
                }, "P60Detail_apiResponse_error")
                viewModel.state.k(ExtendedRecyclerView.State.ERROR)
                viewModel.handleError(result)
            }
        }
    }

}
