/*
 * Supplies either the arguments bundle of an employee-profile details fragment or the fragment
 * itself, chosen by variant. Variant 0 returns getArguments() and throws IllegalStateException
 * naming the fragment when that is null, so it must run after arguments are set. Every other
 * variant returns the fragment as stored.
 */
package app.employeeprofile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsLambda implements Function0 {

    public final int variant;
    public final EmployeeProfileDetailsFragment fragment;

    public FragmentArgumentsLambda(EmployeeProfileDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment target = this.fragment;
                Bundle arguments = target.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + target + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
