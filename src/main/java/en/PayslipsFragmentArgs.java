/*
 * Navigation arguments for the payslips list, carrying a single int startingTab that is used for
 * comparing, hashing and printing.
 */
package en;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PayslipsFragmentArgs implements NavArgs {
    public final int startingTab;

    public PayslipsFragmentArgs(int startingTab) {
        super();
        this.startingTab = startingTab;
    }

    /**
     * A missing key falls back to tab 0, so an empty Bundle yields
     * PayslipsFragmentArgs(startingTab=0); a null Bundle throws NullPointerException.
     */
    public static final PayslipsFragmentArgs fromBundle(Bundle bundle) {
        int startingTab = 0;
        if (bundle.containsKey("startingTab")) {
            startingTab = bundle.getInt("startingTab");
        }
        return new PayslipsFragmentArgs(startingTab);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayslipsFragmentArgs)) {
            return false;
        }
        // Equal tabs mean equal args, matching hashCode below.
        return this.startingTab == ((PayslipsFragmentArgs) other).startingTab;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.startingTab);
    }

    @Override
    public final String toString() {
        return "PayslipsFragmentArgs(startingTab=" + this.startingTab + ")";
    }
}
