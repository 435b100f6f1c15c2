package app.functions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment;

/**
 * Function0 that returns, depending on variant, either the fragment's argument bundle or the fragment
 * itself.
 */
public final class ArgumentsSupplier implements Function0 {
    // 0 supplies the fragment's arguments, any other value the fragment itself
    public final int variant;
    public final GoalStatusUpdateTypeFragment fragment;

    public ArgumentsSupplier(GoalStatusUpdateTypeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment target = this.fragment;
                Bundle arguments = target.getArguments();
                // A missing bundle throws here, so the caller never receives null from variant 0.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + target + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
