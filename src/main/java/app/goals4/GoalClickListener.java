/*
 * Click handler for a GoalActivityFragment whose behaviour is fixed by an int given at
 * construction. With 0 it opens a comments screen for the goal or key result named in the
 * fragment's arguments. With any other value it calls ComposeUtils.navigateUp on the fragment. One
 * class can serve several buttons, each instance built with its own value.
 */
package app.goals4;

import android.view.View;

import com.zenvonor.hr.goals.details.activity.GoalActivityFragment;

import app.utils.ComposeUtils;

public final class GoalClickListener implements View.OnClickListener {
    /**
     * Read on every click; values other than 0, including negatives, take the default branch and
     * navigate up instead of failing.
     */
    public final int switching_field;
    public final GoalActivityFragment fragment;

    public GoalClickListener(GoalActivityFragment goalActivityFragment, int i) {
        this.switching_field = i;
        this.fragment = goalActivityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.switching_field) {
            case 0:
                GoalActivityFragment goalActivityFragment = this.fragment;
                // Key result comments and goal comments open different screens
                if (goalActivityFragment.getArgs().getComesFromKeyResult()) {
                    // The key result route needs three arguments, passed to the action in this
                    // order: goal id, key result id, key result title.
                    String goalId = goalActivityFragment.getArgs().getGoalId();
                    String krId = goalActivityFragment.getArgs().getKeyResultId();
                    String krTitle = goalActivityFragment.getArgs().getKeyResultTitle();
                    ComposeUtils.navigateTo(goalActivityFragment, new ActionGoalActivityFragmentToKeyResulmCommentFragment(goalId, krId, krTitle));
                    return;
                }
                // Reached only when getComesFromKeyResult() is false; the goal route takes just
                // the goal id and goal title.
                String goalId2 = goalActivityFragment.getArgs().getGoalId();
                String goalTitle = goalActivityFragment.getArgs().getGoalTitle();
                ComposeUtils.navigateTo(goalActivityFragment, new ActionGoalActivityFragmentToGoalCommentFragment(goalId2, goalTitle));
                return;
            default:
                ComposeUtils.navigateUp(this.fragment);
                return;
        }
    }
}
