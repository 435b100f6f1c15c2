/*
 * Navigation action from the welcome screen to the login screen that carries one subdomain string
 * argument and has no state of its own.
 */
package app.welcome;

import android.os.Bundle;

import app.animation.HashCombiner;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class ActionWelcomeToLogin implements NavDirections {
    @Override
    public final boolean equals(Object o) {
        // With no fields, every ActionWelcomeToLogin equals every other, which keeps the constant
        // hashCode consistent with equals.
        if (this != o && !(o instanceof ActionWelcomeToLogin)) {
            return false;
        }

        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_welcomeFragment_to_loginFragment;
    }

    @Override
    public final Bundle getArguments() {
        return HashCombiner.newStringBundle("subdomain", "");
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToLoginFragment(subdomain=)";
    }
}
