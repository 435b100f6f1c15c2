package com.zenvonor.hr.login

import app.main.MainActivityViewModel
import app.main.MainMenuViewModel
import app.welcome.WelcomeViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The start part's definitions that the tree's own modules lack: the welcome screen's view model
 * (with its navigation arguments) and MainActivity's view models.
 */
val startModule = module {
    viewModel { params -> WelcomeViewModel(get(), get(), get(), get(), get(), params.get()) }
    viewModel { MainActivityViewModel(get(), get()) }
    factory { MainMenuViewModel(get(), get()) }
}
