/*
 * Marks one expense claim as DECLINE through the repository, using the given employee id or, when
 * it is null, the selected employee. On success it posts the declined message on
 * expenseDeclinedEvent and reloads tasks; an Error result goes to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import events.Event

internal class MainViewModelDeclineExpense(
    private val viewModel: MainViewModel,
    private val employeeId: String?,
    private val expenseId: String
) {
    public suspend operator fun invoke() {
        val updateExpenseStatusRequest = UpdateExpenseStatusRequest(ExpenseRequestStatus.DECLINE)
        val previousStatus = viewModel.repository
        var employeeId2 = employeeId
        if (employeeId2 == null) {
            employeeId2 = viewModel.selectedEmployeeId
        }
        val updateExpenseStatus2 = previousStatus.updateExpenseStatus(employeeId2, expenseId, updateExpenseStatusRequest)
        if (updateExpenseStatus2 is RequestResult.Success) {
            // The decline message uses its own event, not the navigationEvent used by the approve
            // path.
            viewModel.expenseDeclinedEvent.setValue(Event(viewModel.viewStateHelper.getText(R.string.expense_claim_declined_message)))
            viewModel.loadMyTasks()
        } else {
            // Any result other than Success or Error leaves the screen unchanged.
            if (updateExpenseStatus2 !is RequestResult.Error) return
            viewModel.consumeError(updateExpenseStatus2)
        }
    }
}
