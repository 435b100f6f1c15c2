package app.goals

/**
 * What the personal goals list shows: the goals (GoalsPersonalResponse), an empty title
 * (GoalsEmpty), or nothing new (BaseViewModel).
 */
abstract class PersonalGoalsState
