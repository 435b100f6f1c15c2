/*
 * Starts account validation on this scope and hands the results to the view model's onValidation.
 */
package com.zenvonor.hr.accountswitching

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.validateAccounts(viewModel: AccountSelectorViewModel) {
    viewModel.accountManager.runValidation(this) {
        viewModel.onValidation(it)
    }
}
