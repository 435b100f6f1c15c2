/*
 * Declines one expense claim; on success the declined message goes to emptyStateData and the tasks
 * reload, and errors go to consumeError.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.text.ResourceText
import events.Event

internal suspend fun FullListViewModel.declineExpenseRequest(
    employeeId: String?,
    expenseId: String
) {
    val request = UpdateExpenseStatusRequest(ExpenseRequestStatus.DECLINE)
    // As when approving, a null employeeId uses the view model's employeeId instead.
    when (
        val result = repository.updateExpenseStatus(
            employeeId ?: this.employeeId,
            expenseId,
            request
        )
    ) {
        is RequestResult.Success -> {
            emptyStateData.setValue(Event(ResourceText(R.string.expense_claim_declined_message)))
            loadMyTasks()
        }
        is RequestResult.Error -> consumeError(result)
    }
}
