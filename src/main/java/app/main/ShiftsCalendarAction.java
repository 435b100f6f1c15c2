/*
 * Navigation direction from the main fragment to the calendar screen, with its filter argument
 * fixed to SHIFTS. It holds no state, so every instance is equal and they share one constant hash.
 */
package app.main;

import android.os.Bundle;

import app.animation.HashCombiner;
import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;

public final class ShiftsCalendarAction implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_newCalendarFragment;
    }

    @Override
    public Bundle getArguments() {
        // The bundle is built through HashCombiner.newStringBundle with the key filter and the
        // value SHIFTS.
        return HashCombiner.newStringBundle("filter", "SHIFTS");
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShiftsCalendarAction);
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps the equals contract, because any two instances are equal.
        return -1850009551;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToNewCalendarFragment(filter=SHIFTS)";
    }
}
