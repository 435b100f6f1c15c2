package com.zenvonor.hr.goals

import app.goals.PersonalGoalsViewModel
import app.goals.company.CompanyGoalsViewModel
import app.goals2.GoalsTeamFragmentArgs
import app.goals2.GoalsTeamViewModel
import goals.views.GoalsOverviewViewModel
import app.viewmodel.DefaultViewModel
import app.util4.GoalCommentFragmentArgs
import app.util4.GoalCommentViewModel
import app.goals.comment.KeyResultCommentFragmentArgs
import app.goals.comment.KeyResultCommentViewModel
import app.goals4.GoalActivityFragmentArgs
import app.goals4.GoalActivityViewModel
import app.goals3.GoalsTeamMembersFragment2
import app.goals3.GoalsTeamMembersFragmentArgs
import androidx.lifecycle.MutableLiveData
import app.viewmodels.GoalImagePreviewFragmentArgs
import app.viewmodels.GoalPreviewViewModel
import app.functions.GoalStatusUpdateArgs
import app.listeners2.GoalStatusUpdateCompleteArgs
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel
import goals.args.GoalStatusUpdateDoneFragmentArgs
import goals.args.GoalStatusUpdateDoneViewModel
import app.valtelor.handlers.ValteLorFragmentArgs
import app.valtelor.handlers.ValteLorViewModel
import goals.navigation.GoalDetailsFragmentArgs
import app.goals.detail.PerformanceReviewViewModel
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The goals part's view models, built directly (no definition hubs), with the constructor
 * arguments the hub lambdas used: the goals host (shared by its tabs through the goals_navigation
 * entry; ServiceDefinitionFactory 27), the personal, team (parameter 0 = GoalsTeamFragmentArgs;
 * DefinitionFactory2 1) and company (ServiceDefinitionFactory 29) tabs, and the overview counters
 * (app.di2.ViewModelFactory 0); one goal (parameter 0 = GoalDetailsFragmentArgs; DefinitionFactory2 5,
 * shared by its tabs through the goals_navigation entry) and its key results tab
 * (app.di2.ViewModelFactory 1) and details tab (app.di2.ViewModelFactory 2); the goals filter
 * (parameter 0 = ValteLorFragmentArgs; DefinitionFactory2 3); the image preview (DefinitionFactory2 8)
 * and the status update screens (type, done, complete: DefinitionFactory2 10, 13, 12), each with its
 * navigation arguments as parameter 0.
 */
val goalModule = module {
    viewModel { GoalsViewModel(get(), get()) }
    viewModel { PersonalGoalsViewModel(get(), get()) }
    viewModel { CompanyGoalsViewModel(get(), get()) }
    viewModel { params -> GoalsTeamViewModel(get(), get(), get(), params.get<GoalsTeamFragmentArgs>()) }
    viewModel { GoalsOverviewViewModel() }
    // GoalDetailsBottomSectionView reads it from its activity (kind 2 of goals.views.ViewModelDelegate).
    viewModel { DefaultViewModel() }
    viewModel { params -> GoalDetailsViewModel(get(), get(), params.get<GoalDetailsFragmentArgs>()) }
    viewModel { GoalDetailsKeyResultViewModel(get(), get()) }
    viewModel { PerformanceReviewViewModel(get(), get()) }
    viewModel { params -> ValteLorViewModel(get(), get(), params.get<ValteLorFragmentArgs>()) }
    viewModel { params ->
        GoalPreviewViewModel(get(), get()).apply {
            // The preview starts out holding the image passed in the arguments.
            stateHandle = MutableLiveData(params.get<GoalImagePreviewFragmentArgs>().imageUrl)
        }
    }
    viewModel { params -> GoalsTeamMembersFragment2(get(), get(), params.get<GoalsTeamMembersFragmentArgs>()) }
    viewModel { params -> GoalActivityViewModel(get(), get(), params.get<GoalActivityFragmentArgs>()) }
    viewModel { params -> KeyResultCommentViewModel(get(), get(), params.get<KeyResultCommentFragmentArgs>()) }
    viewModel { params -> GoalCommentViewModel(get(), get(), get(), params.get<GoalCommentFragmentArgs>()) }
    viewModel { params -> GoalStatusUpdateTypeViewModel(get(), get(), params.get<GoalStatusUpdateArgs>()) }
    viewModel { params -> GoalStatusUpdateDoneViewModel(get(), get(), params.get<GoalStatusUpdateDoneFragmentArgs>()) }
    viewModel { params -> GoalStatusUpdateCompleteViewModel(get(), get(), params.get<GoalStatusUpdateCompleteArgs>()) }
}
