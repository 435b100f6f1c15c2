/*
 * Supplies, on demand, either the summary fragment's argument Bundle or the fragment itself,
 * chosen by a variant number fixed at construction.
 */
package app.timeoff.ui2;

import android.os.Bundle;

import androidx.fragment.app.h0_2;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment;

public final class FragmentArgsSupplier implements Function0 {
    public final int variant;
    public final TimeOffSummaryFragment fragment;

    public FragmentArgsSupplier(TimeOffSummaryFragment timeOffSummaryFragment, int variant) {
        this.variant = variant;
        this.fragment = timeOffSummaryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 returns the arguments and fails fast with an IllegalStateException naming the
        // fragment when none are set; any other variant, negatives included, returns the fragment.
        switch (this.variant) {
            case 0:
                h0_2 baseFragment = this.fragment;
                Bundle arguments = baseFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
