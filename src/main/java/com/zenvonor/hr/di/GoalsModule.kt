package com.zenvonor.hr.di

import app.di2.DefinitionFactory2
import app.di2.ServiceDefinitionFactory
import app.di2.ViewModelFactory
import app.goals.PersonalGoalsViewModel
import app.goals.comment.KeyResultCommentViewModel
import app.goals.company.CompanyGoalsViewModel
import app.goals.detail.PerformanceReviewViewModel
import app.goals2.GoalsTeamViewModel
import app.goals4.GoalActivityViewModel
import app.util4.GoalCommentViewModel
import app.valtelor.handlers.ValteLorViewModel
import app.view.PerformanceNamingViewModel
import app.viewmodels.GoalPreviewViewModel
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel
import com.zenvonor.hr.goals.GoalsViewModel
import org.koin.dsl.module

/** Goals, key results, reviews and their comments. */
val goalsModule = module {
    factoryBy<GoalsViewModel>(ServiceDefinitionFactory(27))
    factoryBy<PersonalGoalsViewModel>(ServiceDefinitionFactory(28))
    factoryBy<CompanyGoalsViewModel>(ServiceDefinitionFactory(29))
    factoryBy<GoalsTeamViewModel>(DefinitionFactory2(1))
    factoryBy<PerformanceNamingViewModel>(DefinitionFactory2(2))
    factoryBy<ValteLorViewModel>(DefinitionFactory2(3))
    factoryBy<GoalDetailsViewModel>(DefinitionFactory2(5))
    factoryBy<GoalCommentViewModel>(DefinitionFactory2(6))
    factoryBy<GoalActivityViewModel>(DefinitionFactory2(7))
    factoryBy<GoalPreviewViewModel>(DefinitionFactory2(8))
    factoryBy<KeyResultCommentViewModel>(DefinitionFactory2(9))
    factoryBy<GoalStatusUpdateTypeViewModel>(DefinitionFactory2(10))
    factoryBy<GoalStatusUpdateCompleteViewModel>(DefinitionFactory2(12))
    factoryBy<GoalDetailsKeyResultViewModel>(ViewModelFactory(1))
    factoryBy<PerformanceReviewViewModel>(ViewModelFactory(2))
}
