package app.timesheet2;

import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

public final class TimesheetRowHolder extends RecyclerView.ViewHolder {
    public final ToggleButton state;

    public final BreakListAdapter navigator;


    /**
     * The item view is the row's toggle (break_list_item). The adapter is kept for the row's
     * callbacks.
     */
    public TimesheetRowHolder(ToggleButton toggle, BreakListAdapter callbacks) {
        super(toggle);
        this.state = toggle;
        this.navigator = callbacks;
    }
}
