package goals.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The goals overview counters (GoalsOverviewView.setGoalsStatus fills them; the goals_overview_view
 * binding, app.ui.binding.OverviewProgressBinding, shows them). Koin builds it without arguments
 * (app.di2.ViewModelFactory ordinal 0, under the name GoalsSummaryViewModel).
 */
class GoalsOverviewViewModel : ViewModel() {
    /** Visibility (a View constant) of the status and completed sections. */
    val events = MutableLiveData<Int>()
    /** Visibility (a View constant) of the summary and working sections. */
    val shiftItems = MutableLiveData<Int>()
    val completedGoalItems = MutableLiveData<String>()
    val workingGoalItems = MutableLiveData<String>()
    val overdueGoalItems = MutableLiveData<String>()
    /** Maximum of the progress indicator: all goals. */
    val totalGoalItems = MutableLiveData<Int>()
    /** Progress of the indicator: completed goals. */
    val visibleGoalItems = MutableLiveData<Int>()
    /** Completion label, an "lt:" resource-text string. */
    val selectedGoalItems = MutableLiveData<String>()
}

/** The name app.di2.ViewModelFactory builds it under. */
typealias GoalsSummaryViewModel = GoalsOverviewViewModel
