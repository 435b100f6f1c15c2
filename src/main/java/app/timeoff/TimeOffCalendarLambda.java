/*
 * Runs a per-kind action for a time-off calendar fragment: kind 0 turns the fragment's delegate
 * value into a string list, and any other kind pops the back stack and returns the unit value.
 */
package app.timeoff;

import com.zenvonor.hr.timeoff.calendar.TimeOffCalendarFragment;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import app.ui.settings.UiUtils;

import utils.ComposeUtils;

public final class TimeOffCalendarLambda implements Function0 {
    public final int kind;
    public final TimeOffCalendarFragment fragment;

    public TimeOffCalendarLambda(TimeOffCalendarFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The delegate's value must be a TimeOffCalendarFragmentArgs, or the cast throws
                // ClassCastException.
                return UiUtils.toStringList(((TimeOffCalendarFragmentArgs) this.fragment.viewModelDelegate.getValue()));
            }
        }
        ComposeUtils.popBackStack(this.fragment);
        return UnitValue.instance;
    }
}
