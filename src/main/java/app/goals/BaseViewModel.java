package app.goals;

/**
 * Adds no members of its own. All behaviour comes from PersonalGoalsState.
 */
public abstract class BaseViewModel extends PersonalGoalsState {
}
