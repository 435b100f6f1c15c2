package com.zenvonor.hr.employeeprofile.emergencycontacts

import app.emergencycontacts.ui.EmergencyContactsViewModel
import app.emergencycontacts.ui.EmployeeProfileEmergencyContactsFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The personal details part's emergency contacts screens, built directly (no definition hubs):
 * the list (parameter 0 = EmployeeProfileEmergencyContactsFragmentArgs, hub definition 12) and
 * one contact's details (the contact arrives as a fragment result).
 */
val persEmergencyModule = module {
    viewModel { params -> EmployeeProfileEmergencyContactsViewModel(get(), get(), params.get<EmployeeProfileEmergencyContactsFragmentArgs>()) }
    viewModel { EmergencyContactsViewModel(get(), get()) }
}
