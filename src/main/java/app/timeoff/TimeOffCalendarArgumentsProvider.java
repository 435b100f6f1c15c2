/*
 * Supplies a value on demand for a time-off calendar fragment: kind 0 yields the fragment's
 * arguments Bundle, and every other kind yields the fragment itself.
 */
package app.timeoff;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.timeoff.calendar.TimeOffCalendarFragment;

import kotlin.jvm.functions.Function0;

public final class TimeOffCalendarArgumentsProvider implements Function0 {
    public final int kind;
    public final TimeOffCalendarFragment fragment;

    public TimeOffCalendarArgumentsProvider(TimeOffCalendarFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Missing arguments are a hard failure rather than a default, so callers of kind 0
                // never receive null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
        return this.fragment;
    }
}
