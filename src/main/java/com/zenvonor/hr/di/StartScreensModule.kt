package com.zenvonor.hr.di

import app.approval.EmployeeViewModel
import app.biometrics.protection.ProtectionState
import app.biometrics.protection.ProtectionViewModel
import app.di.DefinitionFactory as ComposeDefinitionFactory
import app.di2.DefinitionFactory
import app.di2.DefinitionFactory2
import app.di2.DefinitionLambda
import app.di2.KoinDefinitions
import app.di2.ServiceDefinitionFactory
import app.di2.ViewModelFactory
import app.dispatch2.SageListViewModel
import app.list.adapter.ListViewModel
import app.login.LoginViewModel
import app.login2.LoginSelectionViewModel
import app.norvoto.nav.NorvoToViewModel
import app.payslips.TerminatedAccessViewModel
import app.tracking.TrackingViewModel
import app.ui.listitem.ListItemViewModel
import app.ui4.RepositoryViewModel
import com.zenvonor.hr.biometrics.LockViewModel
import com.zenvonor.hr.company.CompanyViewModel
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextFragmentWithFileViewModel
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.privacy.PrivacyViewModel
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableViewModel
import company.filter.CompanyFilterViewModel2
import notification.NotificationViewModel
import org.koin.dsl.module
import selectablelist.SelectableListViewModel

/** Start, sign-in, privacy, lock and settings screens. */
val startScreensModule = module {
    factoryBy<NorvoToViewModel>(KoinDefinitions(9))
    factoryBy<LoginSelectionViewModel>(KoinDefinitions(14))
    factoryBy<LoginViewModel>(ComposeDefinitionFactory(15))
    factoryBy<PrivacyViewModel>(DefinitionFactory2(24))
    factoryBy<UserAgreementViewModel>(ViewModelFactory(5))
    factoryBy<TrackingViewModel>(ViewModelFactory(6))
    factoryBy<ProtectionViewModel>(ServiceDefinitionFactory(9))
    factoryBy<LockViewModel>(ServiceDefinitionFactory(10))
    factoryBy<ProtectionState>(DefinitionFactory(8))
    factoryBy<SettingsViewModel>(DefinitionFactory2(25))
    factoryBy<NotificationViewModel>(ViewModelFactory(7))
    factoryBy<TerminatedAccessViewModel>(ServiceDefinitionFactory(16))
    factoryBy<RepositoryViewModel>(ServiceDefinitionFactory(8))
    factoryBy<EditTextFragmentWithFileViewModel>(KoinDefinitions(5))
    factoryBy<SHRSearchableSelectableViewModel>(DefinitionFactory2(19))
    factoryBy<SelectableListViewModel>(KoinDefinitions(26))
    factoryBy<FullListViewModel>(KoinDefinitions(4))
    factoryBy<ListViewModel>(ViewModelFactory(10))
    factoryBy<ListItemViewModel>(ViewModelFactory(12))
    factoryBy<SageListViewModel>(ServiceDefinitionFactory(19))
    factoryBy<EmployeeViewModel>(ServiceDefinitionFactory(20))
    factoryBy<CompanyViewModel>(KoinDefinitions(28))
    factoryBy<CompanyFilterViewModel2>(DefinitionLambda(21))
}
