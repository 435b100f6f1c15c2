package com.zenvonor.hr.company

import android.content.Context
import com.zenvonor.hr.ui.views.ViewStateHelper
import company.filter.CompanyFilterFragmentArgs
import company.filter.CompanyFilterViewModel2
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The home part's people directory: CompanyFragment's view model (parameter 0 = the fragment's
 * Context, from which the ViewStateHelper is built; KoinDefinitions 28) and its filter's
 * (CompanyFilterFragment: parameter 0 = CompanyFilterFragmentArgs; DefinitionLambda 21). Kept apart
 * from homeModule so the dashboard does not depend on these screens compiling.
 */
val companyModule = module {
    viewModel { params -> CompanyViewModel(get(), get<ViewStateHelper> { parametersOf(params.get<Context>()) }, get()) }
    viewModel { params -> CompanyFilterViewModel2(params.get<CompanyFilterFragmentArgs>(), get(), get()) }
}
