/*
 * Wraps a goal-details-to-goals navigation direction as a GoalNavigationBase value, with equality
 * delegated to the direction's own equals.
 */
package goals.navigation;

public final class GoalNavigation extends GoalNavigationBase {
    public final ActionGoalDetailFragmentToGoalsFragment direction;

    public GoalNavigation(ActionGoalDetailFragmentToGoalsFragment actionGoalDetailFragmentToGoalsFragment) {
        this.direction = actionGoalDetailFragmentToGoalsFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GoalNavigation) && this.direction.equals(((GoalNavigation) obj).direction);
    }

    public int hashCode() {
        // The hash uses only the direction's employee id, so directions that are equal under
        // equals must share that id for hash-based collections to find them.
        return this.direction.getEmployeeId().hashCode();
    }

    public String toString() {
        return "GoalNavigation(direction=" + this.direction + ")";
    }
}
