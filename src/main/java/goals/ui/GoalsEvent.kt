package goals.ui

/**
 * What the goals host publishes to its tabs (GoalsViewModel.selectedSegment): the three loaded goal
 * lists, or a filter to apply to them.
 */
sealed class GoalsEvent
