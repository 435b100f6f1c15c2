package com.zenvonor.hr.privacy

import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The settings view model (logout, account removal; used by the profile's settings), built
 * directly with the arguments of its hub definition (DefinitionFactory2 25): parameter 0 is the
 * caller's ViewStateHelper, the rest come from the graph.
 */
val privSettingsModule = module {
    viewModel { params -> SettingsViewModel(get(), get(), params.get<ViewStateHelper>(), get(), get(), get(), get()) }
}
