/*
 * Holds a row's cell binding, whose root becomes the item view, together with the adapter passed
 * in, so binding code can reach both.
 */
package app.timesheet2;

import androidx.recyclerview.widget.RecyclerView;

public final class TimesheetCellHolder extends RecyclerView.ViewHolder {
    public final ChangelogAdapter.Cell cell;
    public final ChangelogAdapter callbacks;

    public TimesheetCellHolder(ChangelogAdapter.Cell binding, ChangelogAdapter actions) {
        super(binding.getRoot());
        this.cell = binding;
        this.callbacks = actions;
    }
}
