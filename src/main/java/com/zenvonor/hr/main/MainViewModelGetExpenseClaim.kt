/*
 * Fetches one expense claim for the claim's own employee, or for the selected employee when the
 * claim has none. On success it stores the claim's employee id in the view model and posts the
 * response through employeeRefresh; an Error result goes to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeTinyModel
import com.zenvonor.hr.model.ExpenseClaimModel
import events.Event

internal class MainViewModelGetExpenseClaim(
    private val viewModel: MainViewModel,
    private val claim: ExpenseClaimModel
) {
    public suspend operator fun invoke() {
        val previousStatus = viewModel.repository
        var employeeId: String?
        val employee: EmployeeTinyModel? = claim.employee
        if (employee != null) {
            employeeId = employee.id
        } else {
            employeeId = null
        }
        // A null employee and a null employee id both fall back to the selected employee id.
        var selectedEmployeeId: String? = employeeId
        if (employeeId == null) {
            selectedEmployeeId = viewModel.selectedEmployeeId
        }
        // The second fallback to selectedEmployeeId only changes anything when the view model's
        // own value is null as well.
        val expenseClaim2 = previousStatus.getExpenseClaim(selectedEmployeeId ?: viewModel.selectedEmployeeId, claim.id)
        if (expenseClaim2 is RequestResult.Success) {
            val employee2 = claim.employee
            // claimEmployeeId is left as it was when the claim has no employee, keeping any
            // earlier value.
            if (employee2 != null) {
                viewModel.claimEmployeeId = employee2.id
            }
            viewModel.employeeRefresh.setValue(Event(expenseClaim2.response))
        } else {
            if (expenseClaim2 !is RequestResult.Error) return
            viewModel.consumeError(expenseClaim2)
        }
    }
}
