package com.zenvonor.hr.employeeprofile.personalinformation.children

import app.employee.children.ChildrenViewModel
import app.employee.children.EmployeeChildrenFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The personal details part's children list, built directly (no definition hubs): parameter 0 =
 * EmployeeChildrenFragmentArgs (the children the personal information screen showed; hub
 * definition 14).
 */
val persChildrenModule = module {
    viewModel { params -> ChildrenViewModel(get(), get(), params.get<EmployeeChildrenFragmentArgs>()) }
}
