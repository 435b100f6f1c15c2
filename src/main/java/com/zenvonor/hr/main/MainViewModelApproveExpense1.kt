/*
 * Sends a new status for one expense claim through the view model's repository. On success it
 * posts a confirmation text wrapped in an Event on navigationEvent and reloads the task list; an
 * Error result is passed to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import events.Event

internal class MainViewModelApproveExpense1(
    private val status: ExpenseRequestStatus,
    private val viewModel: MainViewModel,
    private val employeeId: String?,
    private val expenseId: String
) {
    public suspend operator fun invoke() {
        val updateExpenseStatusRequest = UpdateExpenseStatusRequest(status)
        val previousStatus = viewModel.repository
        // A null employee id falls back to the employee currently selected in the view model.
        val selectedEmployeeId = employeeId ?: viewModel.selectedEmployeeId
        val updateExpenseStatus2 = previousStatus.updateExpenseStatus(selectedEmployeeId, expenseId, updateExpenseStatusRequest)
        if (updateExpenseStatus2 is RequestResult.Success) {
            // Only APPROVE and PAY have a message; any other status posts an Event holding an
            // empty string.
            viewModel.navigationEvent.setValue(
                Event(if (status == ExpenseRequestStatus.APPROVE) viewModel.viewStateHelper.getText(
                    R.string.expense_claim_approve_message
                ) else if (status == ExpenseRequestStatus.PAY) viewModel.viewStateHelper.getText(
                    R.string.expense_claim_paid_message
                ) else ""))
            viewModel.loadMyTasks()
        } else {
            // A result that is neither Success nor Error ends the call with no update.
            if (updateExpenseStatus2 !is RequestResult.Error) return
            viewModel.consumeError(updateExpenseStatus2)
        }
    }
}
