/*
 * Returns, as a no-argument function, either the splash fragment's argument Bundle or the fragment
 * itself, picked by the variant given at construction.
 */
package app.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.splash.SplashFragment;

import kotlin.jvm.functions.Function0;

public final class SplashFragmentArgumentsLambda implements Function0 {
    public final int variant;
    public final SplashFragment fragment;

    public SplashFragmentArgumentsLambda(SplashFragment splashFragment, int n) {
        this.variant = n;
        this.fragment = splashFragment;
    }

    // Variant 0 yields the fragment's arguments, any other variant the fragment itself.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return this.fragment;
            }
            // Case 0 falls out of the switch into the argument lookup below.
            case 0:
        }
        Fragment splashFragment = this.fragment;
        Bundle bundle = splashFragment.getArguments();
        // Missing arguments throw IllegalStateException with the fragment in the message instead
        // of returning null.
        if (bundle == null) throw new IllegalStateException("Fragment " + splashFragment + " has null arguments");
        return bundle;
    }
}
