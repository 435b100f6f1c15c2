package com.zenvonor.hr.di

import app.compose4.RepositoryBoundView
import app.di2.DefinitionFactory
import app.di2.DefinitionLambda
import app.di2.KoinDefinitions
import app.di2.ServiceDefinitionFactory
import app.di2.ViewModelFactory
import app.editablefield.HrEditableFieldView
import app.emergencycontacts.ui.EmergencyContactsViewModel
import app.employee.children.ChildrenViewModel
import com.zenvonor.hr.api.bank.feature.details.BankAccountDetailsViewModel
import com.zenvonor.hr.api.bank.feature.list.BankAccountsViewModel
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.employeeprofile.details.EditableFieldViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditViewModel
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import org.koin.dsl.module

/** Profile, personal details, emergency contacts, children, bank accounts, work zones. */
val profileModule = module {
    factoryBy<EmployeeProfileViewModel>(KoinDefinitions(29))
    factoryBy<EmployeeProfileDetailsViewModel>(DefinitionFactory(11))
    factoryBy<EmployeeEditProfileDetailsViewModel>(KoinDefinitions(20))
    factoryBy<EditableFieldViewModel>(DefinitionLambda(14))
    factoryBy<HrEditableFieldView>(ServiceDefinitionFactory(13))
    factoryBy<RepositoryBoundView>(ServiceDefinitionFactory(14))
    factoryBy<EmployeePersonalInformationEditViewModel>(DefinitionLambda(13))
    factoryBy<EmployeeProfileEmergencyContactsViewModel>(DefinitionFactory(12))
    factoryBy<EmergencyContactsViewModel>(ServiceDefinitionFactory(12))
    factoryBy<ChildrenViewModel>(DefinitionFactory(14))
    factoryBy<BankAccountsViewModel>(DefinitionLambda(17))
    factoryBy<BankAccountDetailsViewModel>(DefinitionLambda(18))
    factoryBy<WorkZonesViewModel>(ViewModelFactory(4))
}
