/*
 * Deferred action tied to a goal-details fragment: with index 0 it looks up the NavController
 * back-stack entry for the goals_navigation graph, and with any other index it hands back the
 * fragment itself.
 */
package app.goals.detail;

import com.zenvonor.hr.R;

public final class GoalsNavigationAction implements kotlin.jvm.functions.Function0 {
    public final GoalDetailsDetailsFragment fragment;
    public final int index;

    public GoalsNavigationAction(GoalDetailsDetailsFragment goalDetailsDetailsFragment, int index) {
        this.index = index;
        this.fragment = goalDetailsDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        GoalDetailsDetailsFragment goalDetailsDetailsFragment = this.fragment;
        // Index 0 needs goals_navigation on the back stack, since getBackStackEntry throws
        // IllegalArgumentException when it is absent.
        switch (i) {
            case 0:
                return androidx.navigation.fragment.FragmentKt.findNavController(goalDetailsDetailsFragment).getBackStackEntry(R.id.goals_navigation);
            default:
                return goalDetailsDetailsFragment;
        }
    }
}
