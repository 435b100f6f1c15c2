/*
 * Describes a navigation to the global payslips destination with a starting tab index, put into
 * the argument Bundle under "startingTab"; equality and hash depend only on that int.
 */
package app.di2;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class PayslipsAction implements NavDirections {

    public final int startingTab;

    public PayslipsAction(int startingTab) {
        // Stored unchecked: any int, including a negative one, is passed on as given.
        this.startingTab = startingTab;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_payslipsFragment;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putInt("startingTab",
            this.startingTab);
        return result;
    }

    @Override
    public boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        } else if (
            other instanceof PayslipsAction == false
        ) {
            return false;
        }
        return this.startingTab
              ==
                ((PayslipsAction) other)
                    .startingTab;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so tab 2 hashes to 2.
        return Integer.hashCode(this.startingTab);
    }

    @Override
    public String toString() {
        return "ActionGlobalPayslipsFragment(startingTab="
                + this.startingTab + ")";
    }
}
