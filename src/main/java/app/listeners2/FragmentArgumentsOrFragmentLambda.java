/*
 * Wraps a GoalStatusUpdateCompleteFragment as a no-argument function. Variant 0 returns the
 * fragment's argument Bundle and every other variant returns the fragment object itself.
 */
package app.listeners2;

import android.os.Bundle;

import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment;

import kotlin.jvm.functions.Function0;

/** Variant 0 supplies the fragment's arguments, any other variant supplies the fragment itself. */
public final class FragmentArgumentsOrFragmentLambda implements Function0 {
    public final int variant;
    public final GoalStatusUpdateCompleteFragment fragment;

    public FragmentArgumentsOrFragmentLambda(GoalStatusUpdateCompleteFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A missing Bundle throws instead of returning null, so any result variant 0 does
                // return is a non-null Bundle.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
