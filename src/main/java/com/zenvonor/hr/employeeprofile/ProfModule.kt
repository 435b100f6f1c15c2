package com.zenvonor.hr.employeeprofile

import app.callbacks.EventListener2
import app.employeeprofile.EmployeeProfileDetailsFragmentArgs
import app.employeeprofile.actions.EmployeeProfileFragmentArgs
import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import righttowork.RightToWorkDetailsViewModel
import righttowork.RightToWorkListViewModel

/**
 * The profile part's view models, built directly with the arguments the definition hub used
 * (KoinDefinitions' last branch for the profile: repository, account preferences, analytics,
 * parameter 1 = the activity's ViewStateHelper, parameter 0 = EmployeeProfileFragmentArgs).
 * The settings view model the profile also uses comes from privSettingsModule; the editing screens
 * have their own module (profEditModule), so that what they need cannot keep this one from
 * compiling.
 */
val profModule = module {
    viewModel { params ->
        EmployeeProfileViewModel(
            get(),
            get(),
            get<EventListener2>(),
            params.get<ViewStateHelper>(),
            params.get<EmployeeProfileFragmentArgs>(),
        )
    }
    // Employment details: account preferences, repository, the employee id from the screen's args.
    viewModel { params ->
        EmployeeProfileDetailsViewModel(get(), get(), params.get<EmployeeProfileDetailsFragmentArgs>().employeeId)
    }
    // Right to work: the list of one employee's documents, and one document.
    viewModel { params -> RightToWorkListViewModel(params.get(), get(), get()) }
    viewModel { params -> RightToWorkDetailsViewModel(params.get(), get(), get()) }
}
