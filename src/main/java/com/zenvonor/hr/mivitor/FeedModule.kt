package com.zenvonor.hr.mivitor

import app.context.ContextHolder
import app.feedback.nav.SendMiviTorFragmentArgs
import app.feedback.nav.SendMiviTorViewModel
import app.mivitor.details.MiviTorDetailsFragmentArgs
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import mivitor.navigation.DetailsViewModel
import app.ui.search.RepositorySearchView
import app.ui.callbacks.MiviTorHistoryViewModel
import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import mivitor.summary.internal.MiviTorSummaryFragmentArgs
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The quick-feedback part's view models, built directly with the arguments the definition hub
 * used: the feedback details (DefinitionFactory: parameter 0 = MiviTorDetailsFragmentArgs, the
 * repository, account preferences and the file repository); the feedback type selector
 * (ServiceDefinitionFactory kind 22: repository, account preferences); sending one
 * (DefinitionFactory kind 22: preferences, repository, the event tracker, parameter 0 = the
 * navigation args, parameter 1 = the screen's ContextHolder); the summary after sending
 * (DefinitionFactory kind 23: parameter 0 = MiviTorSummaryFragmentArgs, preferences, repository,
 * the file repository); the behalf screen (ServiceDefinitionFactory kind 23: repository,
 * account preferences); the history (ServiceDefinitionFactory kind 21: repository, account
 * preferences, the event tracker); one year of the history (DefinitionFactory kind 16: repository,
 * account preferences, parameter 0 = the year).
 */
val feedModule = module {
    viewModel { params ->
        MiviTorDetailsViewModel(params.get<MiviTorDetailsFragmentArgs>(), get(), get(), get())
    }
    viewModel { DetailsViewModel(get(), get()) }
    viewModel { params ->
        SendMiviTorViewModel(get(), get(), get(), params.get<SendMiviTorFragmentArgs>(), params.get<ContextHolder>())
    }
    viewModel { params ->
        MiviTorSummaryViewModel(params.get<MiviTorSummaryFragmentArgs>(), get(), get(), get())
    }
    viewModel { RepositorySearchView(get(), get()) }
    viewModel { MiviTorHistoryViewModel(get(), get(), get()) }
    viewModel { params -> MiviTorHistorySingleViewModel(get(), get(), params.get<Int>()) }
}
