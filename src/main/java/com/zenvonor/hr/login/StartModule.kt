package com.zenvonor.hr.login

import app.main.MainActivityViewModel
import app.main.MainMenuViewModel
import app.login.LoginViewModel
import app.login2.LoginSelectionViewModel
import app.norvoto.nav.NorvoToViewModel
import app.welcome.WelcomeViewModel
import com.zenvonor.hr.accountswitching.AccountSelectorViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The start part's definitions that the tree's own modules lack: the welcome screen's view model
 * (with its navigation arguments), MainActivity's view models and the sign-in screens' view models.
 */
val startModule = module {
    viewModel { params -> WelcomeViewModel(get(), get(), get(), get(), get(), params.get()) }
    viewModel { MainActivityViewModel(get(), get()) }
    factory { MainMenuViewModel(get(), get()) }
    // The sign-in screens (KoinDefinitions 9 and 14, LoginViewModel's lambda): each passes its
    // navigation arguments; the discovery screen's ViewStateHelper is built on the app context.
    viewModel { params -> NorvoToViewModel(get(), get(), get(), get { parametersOf(androidContext()) }, get(), get(), params.get()) }
    viewModel { params -> LoginSelectionViewModel(get(), get(), get(), get(), params.get()) }
    viewModel { params -> LoginViewModel(get(), get(), get(), get(), get(), params.get()) }
    // The account switcher (ViewModelFactory kind 3: repository, preferences).
    viewModel { AccountSelectorViewModel(get(), get()) }
}
