/*
 * Returns, as a no-argument function, either a meetings creation summary fragment's argument
 * Bundle or the fragment itself, chosen by the variant given at construction.
 */
package app.meetings2;

import android.os.Bundle;

import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryFragment;

import kotlin.jvm.functions.Function0;

public final class MeetingsCreationArgumentsLambda implements Function0 {
    public final int variant;
    public final MeetingsCreationSummaryFragment fragment;

    public MeetingsCreationArgumentsLambda(MeetingsCreationSummaryFragment meetingsCreationSummaryFragment, int n) {
        this.variant = n;
        this.fragment = meetingsCreationSummaryFragment;
    }

    // Variant 0 yields the fragment's arguments, any other variant the fragment itself.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return this.fragment;
            }
            // Case 0 has no body of its own, so it falls out of the switch to read the arguments.
            case 0:
        }
        MeetingsCreationSummaryFragment meetingsCreationSummaryFragment = this.fragment;
        Bundle bundle = meetingsCreationSummaryFragment.getArguments();
        // If the fragment was given no arguments this throws IllegalStateException naming the
        // fragment, so callers never receive null.
        if (bundle == null) throw new IllegalStateException("Fragment " + meetingsCreationSummaryFragment + " has null arguments");
        return bundle;
    }
}
