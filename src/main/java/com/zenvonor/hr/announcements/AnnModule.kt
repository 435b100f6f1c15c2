package com.zenvonor.hr.announcements

import announcement.comments.AnnouncementsDetailsFragmentArgs
import app.ui4.RepositoryViewModel
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The announcements part's view models, built directly (as DefinitionLambda 15 builds them):
 * AnnouncementsViewModel(account preferences, repository, parameter 0 = the announcement id to
 * open, or null), and AnnouncementsDetailsViewModel (DefinitionLambda 16: account preferences,
 * repository, parameter 0 = the details screen's AnnouncementsDetailsFragmentArgs). The image
 * gallery and pager screens' view model adds nothing to BaseViewModel (RepositoryViewModel, as the
 * documents and debug modules also define it).
 */
val annModule = module {
    viewModel { params -> AnnouncementsViewModel(get(), get(), params.getOrNull<String>()) }
    viewModel { params -> AnnouncementsDetailsViewModel(get(), get(), params.get<AnnouncementsDetailsFragmentArgs>()) }
    viewModel { RepositoryViewModel(get(), get()) }
}
