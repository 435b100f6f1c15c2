package com.zenvonor.hr.expenses

import app.expense.details.ExpenseDetailFragmentArgs
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.expenses.details.ExpensesDetailsViewModel
import com.zenvonor.hr.expenses.history.ExpensesHistoryViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The expenses part's view models, built directly (no definition hubs), with the constructor
 * arguments the hub lambdas used: the claim history (ServiceDefinitionFactory 18), the new claim
 * form (ServiceDefinitionFactory 17) and one claim's details (KoinDefinitions 23: parameter 0 =
 * ExpenseDetailFragmentArgs; the repository, preferences, file repository and analytics tracker
 * come from the core and data modules).
 */
val expModule = module {
    viewModel { ExpensesHistoryViewModel(get(), get()) }
    viewModel { ExpenseViewModel(get(), get(), get()) }
    viewModel { params -> ExpensesDetailsViewModel(params.get<ExpenseDetailFragmentArgs>(), get(), get(), get(), get()) }
}
