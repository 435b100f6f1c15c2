package app.goals.company;

/**
 * Abstract base for company goals states; GoalsCompanyEmpty and GoalsCompanyGoals are its subtypes.
 */
public abstract class GoalsCompanyState {
}
