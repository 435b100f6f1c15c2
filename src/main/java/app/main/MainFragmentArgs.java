/*
 * Carries the single consent flag passed to the main screen through navigation, read from a Bundle
 * by fromBundle with false as the default. Equality, hashing and text form depend on that one flag
 * only.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MainFragmentArgs implements NavArgs {
    public final boolean consent;

    public MainFragmentArgs(boolean consent) {
        this.consent = consent;
    }

    public static final MainFragmentArgs fromBundle(Bundle bundle) {
        boolean consent;
        // The bundle must not be null, because a method is called on it directly before any key is
        // read.
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("consent")) {
            consent = bundle.getBoolean("consent");
        } else {
            consent = false;
        }
        return new MainFragmentArgs(consent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainFragmentArgs)) {
            return false;
        }
        return this.consent == ((MainFragmentArgs) obj).consent;
    }

    @Override
    public final int hashCode() {
        // These are the values Boolean.hashCode returns for true and false.
        return this.consent ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "MainFragmentArgs(consent=" + this.consent + ")";
    }
}
