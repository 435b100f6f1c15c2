/*
 * Lazily supplies data from one WelcomeFragment: kind 0 returns the fragment's argument Bundle and
 * any other kind returns the fragment itself.
 */
package app.welcome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.login.welcome.WelcomeFragment;

public final class WelcomeFragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WelcomeFragment fragment;

    public WelcomeFragmentSupplier(
            WelcomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Missing arguments throw IllegalStateException naming the fragment rather than
                // returning null to the caller.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return this.fragment;
        }
    }
}
