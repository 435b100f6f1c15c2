/*
 * Supplies either the fragment's argument bundle (variant 0) or the fragment itself (any other
 * variant). The bundle path throws IllegalStateException naming the fragment when getArguments
 * returns null, so it works only once arguments have been set.
 */
package app.meetings;

import android.os.Bundle;

import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoFragment;

public final class MeetingStepTwoArgsProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MeetingsCreationStepTwoFragment fragment;

    public MeetingStepTwoArgsProvider(MeetingsCreationStepTwoFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        MeetingsCreationStepTwoFragment fragment = this.fragment;
        switch (i) {
            default:
                return fragment;
            case 0:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
