/*
 * Directions from the privacy screen to the main screen. Their single argument, consent, is always
 * false, so all instances are interchangeable.
 */
package app.privacy;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class ActionPrivacyFragmentToMainFragment implements NavDirections {
    public final int getActionId() {
        return R.id.action_privacyFragment_to_mainFragment;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("consent", false);
        return bundle;
    }

    public final boolean equals(Object obj) {
        // Any instance of this class equals any other, which matches the constant hash code.
        return this != obj && !(obj instanceof ActionPrivacyFragmentToMainFragment) ? false : true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "ActionPrivacyFragmentToMainFragment(consent=false)";
    }
}
