/*
 * Resolves the repository and then account preferences from the Koin scope, but hands them to
 * ExpenseHistoryViewModel with the preferences first. Lookup order has no bearing on constructor
 * order.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.expenses.history.ExpenseHistoryViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel10 :
    Function2<Scope, ParametersHolder, ExpenseHistoryViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ExpenseHistoryViewModel {
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        return ExpenseHistoryViewModel(appStorage, repository)
    }
}
