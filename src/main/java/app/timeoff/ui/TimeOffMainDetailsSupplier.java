/*
 * Supplies either the fragment's arguments bundle (variant 0) or the fragment itself (any other
 * variant) to code that takes a Function0.
 */
package app.timeoff.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsFragment;

public final class TimeOffMainDetailsSupplier implements Function0 {
    public final int variant;
    public final TimeOffMainDetailsFragment fragment;

    public TimeOffMainDetailsSupplier(TimeOffMainDetailsFragment timeOffMainDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = timeOffMainDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // When the fragment has no arguments, variant 0 throws IllegalStateException
                // naming the fragment instead of returning null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
