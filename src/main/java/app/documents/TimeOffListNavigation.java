/*
 * Function0 that looks up the NavController from the held TimeOffListFragment each time it is
 * invoked and navigates with it, returning Unit.
 */
package app.documents;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.list.TimeOffListFragment;

import kotlin.jvm.functions.Function0;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

/**
 * Kind 0 navigates up from the fragment. Any other kind navigates with the action
 * leading to the policies list.
 */
public final class TimeOffListNavigation implements Function0 {
    public final TimeOffListFragment fragment;
    public final int kind;

    public TimeOffListNavigation(TimeOffListFragment timeOffListFragment, int kind) {
        this.kind = kind;
        this.fragment = timeOffListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // findNavController throws IllegalStateException when the fragment has no
                // NavController, so invoke only while the fragment sits inside a navigation host.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            default:
                // ActionOnlyNavDirections carries just the action id, with an empty arguments
                // Bundle.
                NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_timeOffListFragment_to_policiesListFragment));
                break;
        }
        return Unit.INSTANCE;
    }
}
