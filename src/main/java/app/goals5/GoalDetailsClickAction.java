/*
 * Runs one of two goal-detail click actions on a KeyResultsFragment, chosen by variant. Variant 0
 * sends a goalDetails_comment_tap analytics event with activity_from "Goal level", then posts a
 * GoalCommentClickAction. Any other value posts a GoalActivityClickAction with false and two empty
 * strings. Both post to the view model's refresh value, wrapped in an Event, using its goal id and
 * title.
 */
package app.goals5;

import android.os.Bundle;

import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel;

import app.callbacks.EventListener2;
import events.Event;


public final class GoalDetailsClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final KeyResultsFragment fragment;

    public GoalDetailsClickAction(KeyResultsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        KeyResultsFragment fragment = this.fragment;
        switch (i) {
            default:
                GoalDetailsKeyResultViewModel viewModel = fragment.getViewModel();
                viewModel.getRefresh().setValue(new Event(new GoalActivityClickAction(viewModel.getGoalId(), viewModel.getGoalTitle(), false, "", "")));
                break;
            case 0:
                EventListener2 analytics = fragment.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("activity_from", "Goal level");
                // The analytics event is sent before the refresh value is set.
                analytics.onBundleEnd(bundle, "goalDetails_comment_tap");
                GoalDetailsKeyResultViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getRefresh().setValue(new Event(new GoalCommentClickAction(viewModel2.getGoalId(), viewModel2.getGoalTitle())));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
