/*
 * Loads bank accounts for the view model's requestParams. A Success is sorted with
 * BankAccountComparator and published, an Error goes to handleError, and isLoading is set true
 * before the load and false after it.
 */
package com.zenvonor.hr.bankaccounts.list

import bankaccountlist.BankAccountComparator
import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun BankAccountsViewModel.loadBankAccounts() {
    isLoading.value = true

    val bankAccounts = bankAccountsRepository.getBankAccounts(requestParams)
    if (bankAccounts is RequestResult.Success) {
        _requestResponse.value = bankAccounts.response.sortedWith(BankAccountComparator())
    }

    if (bankAccounts is RequestResult.Error) {
        handleError(bankAccounts)
    }

    isLoading.value = false
}
