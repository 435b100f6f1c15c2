/*
 * Function0 that returns either the LoginFragment's argument Bundle or the fragment itself,
 * depending on the mode given at construction.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.login.login.LoginFragment;

import kotlin.jvm.functions.Function0;

public final class LoginFragmentLazy implements Function0 {

    public final int mode;
    public final LoginFragment fragment;

    public LoginFragmentLazy(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 yields the fragment's arguments, any other mode the fragment itself
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Fragment argumentsCaller = fragment;
                    // Arguments are fetched on every invoke, not cached; a missing Bundle throws
                    // IllegalStateException whose message includes the fragment's toString.
                    Bundle arguments = argumentsCaller.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + argumentsCaller + " has null arguments");
                    }
                    return arguments;
                }
            default:
                return fragment;
        }
    }
}
