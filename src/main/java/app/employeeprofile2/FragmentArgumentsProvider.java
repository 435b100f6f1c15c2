/*
 * On invoke, supplies either the personal-information fragment's argument Bundle (mode 0) or the
 * fragment itself (any other mode).
 */
package app.employeeprofile2;

import android.os.Bundle;

import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
    public final int mode;
    public final EmployeePersonalInformationFragment fragment;

    public FragmentArgumentsProvider(EmployeePersonalInformationFragment employeePersonalInformationFragment, int mode) {
        this.mode = mode;
        this.fragment = employeePersonalInformationFragment;
    }

    private final Object requireArguments() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments fail at once with an IllegalStateException naming the fragment, so
        // this path never returns null.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    private final Object getFragment() {
        return this.fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return requireArguments();
            default:
                return getFragment();
        }
    }
}
