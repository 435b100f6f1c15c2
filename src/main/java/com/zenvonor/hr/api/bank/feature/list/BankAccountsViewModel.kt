/*
 * Loads one employee's bank accounts once, at construction, and exposes them as LiveData with a
 * loading flag.
 */
package com.zenvonor.hr.api.bank.feature.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepository
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences
import kotlinx.coroutines.launch
import app.callbacks.ResultCallback

class BankAccountsViewModel(
    preferences: AccountPreferences,
    val bankRepository: IBankAccountsRepository,
    val baseRepository: ISageHRRepository,
    val employeeId: String,
    private val crashManager: ResultCallback
) : BaseViewModel(baseRepository, preferences) {

    val bankAccounts = MutableLiveData<List<BankAccount>>(emptyList())
    /**
     * Starts true so observers see a loading state before the coroutine first runs.
     */
    val isLoading = MutableLiveData(true)

    init {
        loadBankAccounts()
    }

    private fun loadBankAccounts() {
        viewModelScope.launch {

            isLoading.value = true

            // Accounts used for payroll come first
            bankRepository.getBankAccounts(employeeId).onSuccess {
                // sortedBy on a Boolean puts false first, and the sort is stable: [A not payroll,
                // B payroll] becomes [B, A].
                bankAccounts.value = it.sortedBy { account -> !account.usedForPayroll }
            }.onFailure {
                // On failure the list keeps its previous value, which is the initial empty list.
                consumeError(it.toRequestResultError(crashManager))
            }

            // Reached after either branch, so loading always ends.
            isLoading.value = false
        }
    }
}
