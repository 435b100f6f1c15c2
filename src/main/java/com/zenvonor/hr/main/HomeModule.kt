package com.zenvonor.hr.main

import android.content.Context
import app.approval.EmployeeViewModel
import app.list.adapter.ListViewModel
import app.fulllist.FullListFragmentArgs
import app.main.MainFragmentArgs
import app.payslips.TerminatedAccessViewModel
import com.zenvonor.hr.company.CompanyViewModel
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.workspace.DashboardViewModel
import company.filter.CompanyFilterFragmentArgs
import company.filter.CompanyFilterViewModel2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The home part's view models: the dashboard (MainFragment passes its arguments and the activity's
 * ViewStateHelper as parameters) and its access banner (TerminatedAccessViewModel,
 * ServiceDefinitionFactory 16), the clock-in/out manager the dashboard's widget uses, the task
 * inbox (FullListFragment: parameter 0 = FullListFragmentArgs, KoinDefinitions 4), the swipe
 * settings (SwipeConfigurationFragment: EmployeeViewModel, ServiceDefinitionFactory 20), the
 * workspace hub, and the people directory (CompanyFragment: parameter 0 = its Context, from which
 * the ViewStateHelper is built, KoinDefinitions 28) with its filter (CompanyFilterFragment:
 * parameter 0 = CompanyFilterFragmentArgs, DefinitionLambda 21).
 */
val homeModule = module {
    viewModel { params ->
        // The meetings API comes from the meetings part's module when that part is in the build.
        MainViewModel(
            get(), getOrNull(), get(), get(), get(), get(), get(),
            params.get<ViewStateHelper>(),
            params.get<MainFragmentArgs>()
        )
    }
    viewModel { TerminatedAccessViewModel(get(), get(), get(), get()) }
    single { ClockInOutManager(get(), LocationManager(androidContext())) }
    viewModel { params -> FullListViewModel(get(), get(), get(), get(), params.get<FullListFragmentArgs>()) }
    viewModel { EmployeeViewModel(get(), get(), get()) }
    viewModel { DashboardViewModel(get(), get(), get(), get(), get()) }
    viewModel { params -> CompanyViewModel(get(), get<ViewStateHelper> { parametersOf(params.get<Context>()) }, get()) }
    // The counters of each ListWidget (the dashboard's and the inbox's task lists), asked for by the view itself.
    factory { ListViewModel(get(), get()) }
    viewModel { params -> CompanyFilterViewModel2(params.get<CompanyFilterFragmentArgs>(), get(), get()) }
}
