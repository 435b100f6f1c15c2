package com.zenvonor.hr.expenses.details

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import events.Event
import kotlinx.coroutines.launch

fun ExpensesDetailsViewModel.changeStatusExpense(
    expenseId: String, claimId: String, status: ExpenseRequestStatus
) {
    viewModelScope.launch {
        val requestBody = UpdateExpenseStatusRequest(status)

        when(val response = repository.updateExpenseStatus(
            expenseId, claimId, requestBody
        )) {
            is RequestResult.Success -> {
                // getExpenseClaim launches its own coroutine, so the event below is emitted before
                // the reload finishes.
                getExpenseClaim(
                    expenseClaimId = claimId, expenseId = expenseId
                )
                // Wrapping the status in Event lets the observer handle it once.
                attachments.value = Event(status)
            }
            is RequestResult.Error -> consumeError(response)
        }
    }
}
