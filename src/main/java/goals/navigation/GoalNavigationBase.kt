package goals.navigation

/**
 * What the goal details screen's view model reports (GoalDetailsViewModel.eventLiveData): the goal
 * loaded (GoalDetailsSuccess), or a move back to the goals list (GoalNavigation).
 */
abstract class GoalNavigationBase
