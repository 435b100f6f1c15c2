/*
 * Supplies, on each call, either the arguments bundle of a goals team members fragment or the
 * fragment itself, depending on the variant fixed at construction.
 */
package app.goals3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.goals.team.members.GoalsTeamMembersFragment;

// Variant 0 returns the fragment's arguments, any other variant returns the fragment itself.
public final class GoalsTeamMembersArgumentsGetter implements Function0 {
    public final int variant;
    public final GoalsTeamMembersFragment fragment;

    public GoalsTeamMembersArgumentsGetter(GoalsTeamMembersFragment goalsTeamMembersFragment, int variant) {
        this.variant = variant;
        this.fragment = goalsTeamMembersFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment host = this.fragment;
                // The bundle is read at call time, and a fragment without arguments makes invoke
                // throw an IllegalStateException with the fragment in its message; variant 1, or
                // any other nonzero value, skips this check.
                Bundle arguments = host.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + host + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
