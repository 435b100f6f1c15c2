package app.goals5

/**
 * A tap on the goal details screen that opens another screen: the goal's comments, its activity,
 * or a key result's comments. Posted as an Event on GoalDetailsKeyResultViewModel.refresh.
 */
abstract class GoalClickAction
