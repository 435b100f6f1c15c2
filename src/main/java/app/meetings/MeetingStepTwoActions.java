/*
 * Runs one of two step-two fragment actions chosen by variant. Variant 0 returns
 * UiUtils.toStringList of the shared view model's source. Any other value pops the fragment's back
 * stack and returns q_2.a.
 */
package app.meetings;

import app.utils.ComposeUtils;
import app.ui.settings.UiUtils;

import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoFragment;

import app.coroutine.q_2;

public final class MeetingStepTwoActions implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MeetingsCreationStepTwoFragment fragment;

    public MeetingStepTwoActions(MeetingsCreationStepTwoFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        MeetingsCreationStepTwoFragment fragment = this.fragment;
        switch (i) {
            default:
                ComposeUtils.popBackStack(fragment);
                break;
            case 0:
                // Returns here directly, so variant 0 never reaches the q_2.a return.
                return UiUtils.toStringList(fragment.getSharedViewModel().source);
        }
        return q_2.a;
    }
}
