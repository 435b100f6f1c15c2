package app.goals.company;

/**
 * Abstract base for company goals states; GoalsCompanyEmpty is one subtype.
 */
public abstract class GoalsCompanyState extends ExpenseSection {
}
