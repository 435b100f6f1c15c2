package com.zenvonor.hr.employeeprofile.personalinformation

import app.employeeprofile2.EmployeePersonalInformationFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The personal details part's screens, built directly (no definition hubs): the personal
 * information screen (parameter 0 = EmployeePersonalInformationFragmentArgs; hub definition 13
 * read a ViewStateHelper as parameter 1 and did not pass it on).
 */
val persModule = module {
    viewModel { params -> EmployeePersonalInformationViewModel(get(), get(), params.get<EmployeePersonalInformationFragmentArgs>()) }
}
