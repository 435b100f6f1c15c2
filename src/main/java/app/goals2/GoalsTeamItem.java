/*
 * An abstract GoalsTeamState subtype that declares no members of its own.
 */
package app.goals2;

public abstract class GoalsTeamItem extends GoalsTeamState {
}
