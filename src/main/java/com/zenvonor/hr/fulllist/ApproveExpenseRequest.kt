/*
 * Sends a status change for one expense claim; on success it posts a confirmation text to
 * loadingData and reloads tasks with loadMyTasks, and on failure it hands the error to
 * consumeError.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.ResourceText
import events.Event

internal suspend fun FullListViewModel.approveExpenseRequest(
    status: ExpenseRequestStatus,
    employeeId: String?,
    expenseId: String
) {
    val request = UpdateExpenseStatusRequest(status)
    // A null employeeId argument falls back to the view model's own employeeId property.
    when (
        val result = repository.updateExpenseStatus(
            employeeId ?: this.employeeId,
            expenseId,
            request
        )
    ) {
        is RequestResult.Success -> {
            // Only APPROVE and PAY have a confirmation string; any other status still reloads the
            // list but posts EmptyString.
            val message = when (status) {
                ExpenseRequestStatus.APPROVE -> ResourceText(R.string.expense_claim_approve_message)
                ExpenseRequestStatus.PAY -> ResourceText(R.string.expense_claim_paid_message)
                else -> EmptyString
            }
            loadingData.setValue(Event(message))
            loadMyTasks()
        }
        is RequestResult.Error -> consumeError(result)
    }
}
