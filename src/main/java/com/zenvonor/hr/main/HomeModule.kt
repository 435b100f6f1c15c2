package com.zenvonor.hr.main

import app.main.MainFragmentArgs
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.workspace.DashboardViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The home part's view models: the dashboard (MainFragment passes its arguments and the activity's
 * ViewStateHelper as parameters) and the workspace hub.
 */
val homeModule = module {
    viewModel { params ->
        MainViewModel(
            get(), get(), get(), get(), get(), get(), get(),
            params.get<ViewStateHelper>(),
            params.get<MainFragmentArgs>()
        )
    }
    viewModel { DashboardViewModel(get(), get(), get(), get(), get()) }
}
