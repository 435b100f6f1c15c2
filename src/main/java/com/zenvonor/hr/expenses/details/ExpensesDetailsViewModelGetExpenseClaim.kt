package com.zenvonor.hr.expenses.details

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.launch

fun ExpensesDetailsViewModel.getExpenseClaim(expenseClaimId: String, expenseId: String) {
    viewModelScope.launch {
        val response = run {
            repository.getExpenseClaim(
                expenseClaimId, expenseId
            )
        }
        when(response) {
            is RequestResult.Success -> {
                // The content reads expenseClaim without observing it. It must be set before
                // customFields and the other observed values that trigger recomposition.
                expenseClaim.value = response.response

                customFields.value = response.response.customFields

                updateVatVisibility(response.response)
                updateActionButtons()
            }
            is RequestResult.Error -> consumeError(response)
        }

        // Runs after both branches, so an error also ends loading.
        isLoading.postValue(false)
    }
}
