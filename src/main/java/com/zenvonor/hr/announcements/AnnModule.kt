package com.zenvonor.hr.announcements

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The announcements part's view models, built directly (as DefinitionLambda 15 builds them):
 * AnnouncementsViewModel(account preferences, repository, parameter 0 = the announcement id to
 * open, or null).
 */
val annModule = module {
    viewModel { params -> AnnouncementsViewModel(get(), get(), params.getOrNull<String>()) }
}
