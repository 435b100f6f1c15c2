package com.zenvonor.hr.forms

import app.feedback.FormFinishFragmentArgs
import app.feedback.FormsFragmentArgs
import app.feedback.SurveyFeedbackViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The forms part's view models, built with the arguments the definition hub used (DefinitionFactory
 * kind 27: the repository, account preferences, the event tracker, parameter 0 =
 * FormsFragmentArgs; kind 28: the repository, account preferences, parameter 0 =
 * FormFinishFragmentArgs).
 */
val formsModule = module {
    viewModel { params -> FormsViewModel(get(), get(), get(), params.get<FormsFragmentArgs>()) }
    viewModel { params -> SurveyFeedbackViewModel(get(), get(), params.get<FormFinishFragmentArgs>()) }
}
