/*
 * Fetches one expense claim by the claim's employee id, or by the view model's employeeId when the
 * claim has none, and posts the response to errorData.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.ExpenseClaimModel
import events.Event

internal suspend fun FullListViewModel.getExpenseClaimRequest(claim: ExpenseClaimModel) {
    when (val result = repository.getExpenseClaim(claim.employee?.id ?: employeeId, claim.id)) {
        is RequestResult.Success -> {
            // selectedEmployeeId changes only on success and only when the claim names an
            // employee.
            claim.employee?.id?.let {
                selectedEmployeeId = it
            }
            errorData.setValue(Event(result.response))
        }
        is RequestResult.Error -> consumeError(result)
    }
}
