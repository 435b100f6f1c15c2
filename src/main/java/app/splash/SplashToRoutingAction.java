/*
 * Navigation directions from the splash destination to the routing destination that carry a
 * subdomain and a token. getArguments writes them under "subdomain" and "tkn" and always adds an
 * empty "code" entry. equals, hashCode and toString all use both fields.
 */
package app.splash;

import android.os.Bundle;

import com.zenvonor.hr.R;


import androidx.navigation.NavDirections;

public final class SplashToRoutingAction implements NavDirections {
    public final String subdomain;
    public final String token;

    public SplashToRoutingAction(String subdomain, String token) {
        this.subdomain = subdomain;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof SplashToRoutingAction) {
            SplashToRoutingAction splashToRoutingAction = (SplashToRoutingAction) o;
            // Both strings are compared by content, so two actions with equal subdomain and token
            // are equal even when they are different objects.
            if (this.subdomain.equals(splashToRoutingAction.subdomain)) {
                if (this.token.equals(splashToRoutingAction.token)) return true;
            }
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_splashFragment_to_routingFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("subdomain", this.subdomain);
        // The code entry is always the empty string; no field feeds it.
        bundle.putString("code", "");
        bundle.putString("tkn", this.token);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With a subdomain hash of 1 and a token hash of 2 this gives (1 * 31 + 0) * 31 + 2 = 963.
        return this.token.hashCode() + (this.subdomain.hashCode() * 31 + 0) * 31;
    }

    @Override
    public final String toString() {
        // The text always shows code as empty, matching the value getArguments puts in the Bundle.
        return "ActionSplashFragmentToRoutingFragment(subdomain=" + this.subdomain + ", code=, tkn=" + this.token + ")";
    }
}
