/*
 * No-argument Kotlin function bound to a LoginSelectionFragment. Its output depends on the
 * variant. Variant 0 yields the fragment's arguments Bundle. Any other variant yields the fragment
 * itself.
 */
package app.login2;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.login.multiple.LoginSelectionFragment;

public final class LoginSelectionArgumentsProvider implements Function0 {
    public final int variant;
    public final LoginSelectionFragment fragment;

    public LoginSelectionArgumentsProvider(LoginSelectionFragment loginSelectionFragment, int variant) {
        this.variant = variant;
        this.fragment = loginSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LoginSelectionFragment loginSelectionFragment = this.fragment;
                Bundle arguments = loginSelectionFragment.getArguments();
                // A null Bundle throws IllegalStateException naming the fragment, so callers never
                // receive null from this path.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + loginSelectionFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
