package com.zenvonor.hr.main

import app.approval.EmployeeViewModel
import app.list.adapter.ListViewModel
import app.fulllist.FullListFragmentArgs
import app.main.MainFragmentArgs
import app.payslips.TerminatedAccessViewModel
import app.timesheets.TimesheetViewModel
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.workspace.DashboardViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The home part's view models: the dashboard (MainFragment passes its arguments and the activity's
 * ViewStateHelper as parameters) and its access banner (TerminatedAccessViewModel,
 * ServiceDefinitionFactory 16), the clock-in/out manager the dashboard's widget uses, the task
 * inbox (FullListFragment: parameter 0 = FullListFragmentArgs, KoinDefinitions 4), the swipe
 * settings (SwipeConfigurationFragment: EmployeeViewModel, ServiceDefinitionFactory 20), the
 * workspace hub and the list widgets' counters. The people directory's view models are in
 * companyModule (com/zenvonor/hr/company/CompanyModule.kt).
 */
val homeModule = module {
    viewModel { params ->
        // The meetings API comes from the meetings part's module, and is null without it.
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
    // Each shift card of the dashboard's shifts widget (ShiftViewHolder asks Koin with the ViewStateHelper
    // as parameter 0, DefinitionFactory kind 25). tsModule defines the same; either one serves.
    viewModel { params -> TimesheetViewModel(params.get<ViewStateHelper>(), get()) }
    // The counters of each ListWidget (the dashboard's and the inbox's task lists), asked for by the view itself.
    factory { ListViewModel(get(), get()) }
}
