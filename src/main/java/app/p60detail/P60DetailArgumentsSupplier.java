/*
 * Supplies a value for a P60DetailFragment on demand. Kind 0 returns the fragment's argument
 * Bundle, and any other kind returns the fragment itself.
 */
package app.p60detail;

import android.os.Bundle;

import com.zenvonor.hr.payroll.payslips.p60details.P60DetailFragment;

import kotlin.jvm.functions.Function0;

public final class P60DetailArgumentsSupplier implements Function0 {
    /**
     * Any kind other than 0 falls to the default branch, so 1, 2 and negative values all return
     * the fragment.
     */
    public final int kind;
    public final P60DetailFragment fragment;

    public P60DetailArgumentsSupplier(P60DetailFragment p60DetailFragment, int kind) {
        this.kind = kind;
        this.fragment = p60DetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                P60DetailFragment p60DetailFragment = this.fragment;
                Bundle arguments = p60DetailFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A missing Bundle fails at once here rather than passing null on to the caller.
                throw new IllegalStateException("Fragment " + p60DetailFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
