/*
 * One click listener class serves several buttons of TimesheetsFragment, and the mode fixed at
 * construction picks what a click does. Every mode except 0 first reports
 * "timesheets_reminder_icon_tap" through the fragment's sharedLazy callbacks and then navigates to
 * a reminder screen. Mode 0 only pops the back stack.
 */
package app.alarms;

import android.view.View;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.TimesheetsFragment;

import app.callbacks.EventListener2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class TimesheetsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 pops back, 1 opens the reminder list through an
     * ActionOnlyNavDirections, and any other value opens the single reminder screen.
     */
    public final int mode;
    public final TimesheetsFragment fragment;

    public TimesheetsClickListener(final TimesheetsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        EventListener2 callbacks;
        NavDirections navDirections;
        switch (mode) {
            default:
                final TimesheetsFragment fragment2 = this.fragment;
                callbacks = fragment2.sharedLazy.getValue();
                callbacks.onBundleEnd(null, "timesheets_reminder_icon_tap");
                // TimesheetsToReminderAction puts a null groupId in its arguments, so the reminder
                // screen opens with no group chosen.
                navDirections = new TimesheetsToReminderAction();
                NavHostFragment.findNavController(fragment2).navigate(navDirections);
                return;
            case 1:
                final TimesheetsFragment fragment3 = this.fragment;
                callbacks = fragment3.sharedLazy.getValue();
                callbacks.onBundleEnd(null, "timesheets_reminder_icon_tap");
                navDirections = new ActionOnlyNavDirections(R.id.action_timesheetsFragment_to_timesheetReminderListFragment);
                NavHostFragment.findNavController(fragment3).navigate(navDirections);
                return;
            case 0:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }
    }
}
