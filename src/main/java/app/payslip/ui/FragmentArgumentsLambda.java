/*
 * Function0 that serves a FullPayslipFragment in two ways chosen by $id. Id 0 finds the
 * NavController back stack entry for the payslips breakdown navigation destination, and any other
 * id returns the fragment's arguments Bundle.
 */
package app.payslip.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.R;
import com.zenvonor.hr.payroll.payslips.breakdown.full.FullPayslipFragment;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsLambda implements Function0 {
    public final int $id;
    public final FullPayslipFragment fragment;

    public FragmentArgumentsLambda(FullPayslipFragment fullPayslipFragment, int i) {
        this.$id = i;
        this.fragment = fullPayslipFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                Fragment fragment = this.fragment;
                // getBackStackEntry throws IllegalArgumentException when that destination is not
                // on the back stack.
                return FragmentKt.findNavController(fragment).getBackStackEntry(R.id.payslips_breakdown_navigation);
            default:
                Fragment host = this.fragment;
                Bundle arguments = host.getArguments();
                // A null Bundle is never returned; it becomes an IllegalStateException that names
                // the fragment.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + host + " has null arguments");
        }
    }
}
