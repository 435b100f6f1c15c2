package com.zenvonor.hr.employeeprofile.personalinformation

import app.employeeprofile2.EmployeePersonalInformationEditFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The personal details edit screen, built directly (no definition hubs): parameter 0 =
 * EmployeePersonalInformationEditFragmentArgs (hub kind 3). Its own module, so that the personal
 * information screen's (persModule) does not depend on the edit screen compiling.
 */
val persEditModule = module {
    viewModel { params -> EmployeePersonalInformationEditViewModel(get(), get(), params.get<EmployeePersonalInformationEditFragmentArgs>()) }
}
