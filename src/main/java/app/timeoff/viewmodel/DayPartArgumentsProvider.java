/*
 * Supplies a value on demand for a DayPartFragment. With classId 0 it returns the fragment's
 * argument Bundle and fails if there is none; with any other classId it returns the fragment
 * itself.
 */
package app.timeoff.viewmodel;

import android.os.Bundle;

import com.zenvonor.hr.timeoff.daypart.DayPartFragment;

import kotlin.jvm.functions.Function0;

public final class DayPartArgumentsProvider implements Function0 {
    // Picks which of the merged lambda bodies runs.
    public final int classId;
    public final DayPartFragment fragment;

    public DayPartArgumentsProvider(DayPartFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                DayPartFragment dayPartFragment = this.fragment;
                Bundle arguments = dayPartFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Null arguments are a hard error, not a null result, so callers of the classId 0
                // branch always get a non-null Bundle.
                throw new IllegalStateException("Fragment " + dayPartFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
