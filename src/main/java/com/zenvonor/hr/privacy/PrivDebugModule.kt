package com.zenvonor.hr.privacy

import app.ui4.RepositoryViewModel
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextFragmentWithFileViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The developer screens' view models: DebugFragment and DebugComposeFragment (RepositoryViewModel,
 * ServiceDefinitionFactory 8) and the edit-fields screen (KoinDefinitions 5). Kept apart from
 * privModule so that the debug screens' dependencies cannot keep the privacy screens out.
 */
val privDebugModule = module {
    viewModel { RepositoryViewModel(get(), get()) }
    viewModel { EditTextFragmentWithFileViewModel(get(), get()) }
}
