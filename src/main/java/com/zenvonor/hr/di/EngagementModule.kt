package com.zenvonor.hr.di

import app.di.DefinitionFactory as ComposeDefinitionFactory
import app.di2.DefinitionFactory
import app.di2.DefinitionLambda
import app.di2.KoinDefinitions
import app.di2.ServiceDefinitionFactory
import app.evaluation.ui.EvaluationFormViewModel
import app.feedback.SurveyFeedbackViewModel
import app.feedback.nav.SendMiviTorViewModel
import app.meetings.navigation.MeetingsListViewModel
import app.meetings.signoff.SignOffViewModel
import app.milebex.MileBexViewModel
import app.survey.RadioQuestionViewModel
import app.ui.callbacks.MiviTorHistoryViewModel
import app.ui.search.RepositorySearchView
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.forms.SurveyQuestionViewModel
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneViewModel
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel
import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryViewModel
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import org.koin.dsl.module

/** Announcements, feedback, forms, surveys and meetings. */
val engagementModule = module {
    factoryBy<AnnouncementsViewModel>(DefinitionLambda(15))
    factoryBy<MileBexViewModel>(DefinitionFactory(15))
    factoryBy<MiviTorHistorySingleViewModel>(DefinitionFactory(16))
    factoryBy<MiviTorHistoryViewModel>(ServiceDefinitionFactory(21))
    factoryBy<SendMiviTorViewModel>(DefinitionFactory(22))
    factoryBy<MiviTorSummaryViewModel>(DefinitionFactory(23))
    factoryBy<MiviTorDetailsViewModel>(DefinitionFactory(24))
    factoryBy<RepositorySearchView>(ServiceDefinitionFactory(23))
    factoryBy<EvaluationFormViewModel>(ServiceDefinitionFactory(24))
    factoryBy<RadioQuestionViewModel>(ServiceDefinitionFactory(25))
    factoryBy<SurveyQuestionViewModel>(DefinitionFactory(27))
    factoryBy<SurveyFeedbackViewModel>(DefinitionFactory(28))
    factoryBy<MeetingsListViewModel>(ComposeDefinitionFactory(28))
    factoryBy<MeetingsCreationStepOneViewModel>(ComposeDefinitionFactory(29))
    factoryBy<MeetingsCreationStepTwoViewModel>(KoinDefinitions(0))
    factoryBy<MeetingsCreationSummaryViewModel>(KoinDefinitions(1))
    factoryBy<MeetingDetailsViewModel>(KoinDefinitions(2))
    factoryBy<SignOffViewModel>(KoinDefinitions(3))
}
