/*
 * Gives the meetings creation summary screen two no-argument actions on one fragment: building a
 * string list from two ids read from its viewModelDelegate, or popping the back stack. The variant
 * given at construction picks the action.
 */
package app.meetings2;

import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryFragment;

import app.coroutine.UnitValue;

import app.ui.settings.UiUtils;

import app.utils.ComposeUtils;

import kotlin.jvm.functions.Function0;

public final class MeetingsCreationSummaryLambda implements Function0 {
    public final int variant;
    public final MeetingsCreationSummaryFragment fragment;

    public MeetingsCreationSummaryLambda(MeetingsCreationSummaryFragment meetingsCreationSummaryFragment, int n) {
        this.variant = n;
        this.fragment = meetingsCreationSummaryFragment;
    }

    // Variant 0 builds the parameter list from the navigation arguments, any other variant navigates back.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                // Function0 must return an Object, so the back navigation returns UnitValue.instance.
                ComposeUtils.popBackStack(this.fragment);
                return UnitValue.instance;
            }
            // Case 0 leaves the switch and builds the list below.
            case 0:
        }
        MeetingsCreationSummaryFragment meetingsCreationSummaryFragment = this.fragment;
        // Both ids are read through viewModelDelegate.getValue() cast to
        // MeetingsCreationSummaryArgs, so the list holds employeeId first and meetingId second.
        Object[] objectArray = new Object[]{((MeetingsCreationSummaryArgs) meetingsCreationSummaryFragment.viewModelDelegate.getValue()).employeeId, ((MeetingsCreationSummaryArgs) meetingsCreationSummaryFragment.viewModelDelegate.getValue()).meetingId};
        return UiUtils.toStringList(objectArray);
    }
}
