/*
 * Submits a new expense claim built from the form's LiveData values and attachments, and stores
 * the outcome as a Result in vatRate.
 */
package com.zenvonor.hr.expenses.creation

import com.zenvonor.hr.api.requests.ExpenseClaimRequest
import com.zenvonor.hr.api.responses.RequestResult
import java.io.File

internal suspend fun ExpenseViewModel.createExpenseClaimCoroutine() {
    // A null amount is sent as "0.0", and an empty VAT string is sent as null.
    val result = repository.createExpenseClaim(
        employeeId = employeeId,
        expense = ExpenseClaimRequest(
            day = "${expenseDate.value}",
            vat = vatAmount.value?.takeIf { it.isNotEmpty() },
            amount = amount.value ?: "0.0",
            currency = "${selectedCurrencyLive.value?.isoCode}",
            paidWith = "${paymentTypeValue.value}",
            category = "${category.value}",
            comment = comment.value,
            attachments = attachmentList.map { File(it.second.uri) },
            customFields = expenseFieldValues.value
        )
    )
    when (result) {
        is RequestResult.Success -> {
            vatRate.setValue(Result.success(result.response))
        }

        is RequestResult.Error -> {
            // On failure the error is both posted as Result.failure and passed to consumeError.
            vatRate.postValue(Result.failure(result.error))
            consumeError(result)
        }
    }
    // Runs on both outcomes, after the result is stored.
    isValidFlag.setValue(false)
}
