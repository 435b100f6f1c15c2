/*
 * RecyclerView row holder keeping a LeaveCalendarBaseBinding, with the binding's root registered
 * as the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.LeaveCalendarBaseBinding;

public final class ReplacementViewHolder extends ViewHolder {

    public final LeaveCalendarBaseBinding binding;

    public ReplacementViewHolder(LeaveCalendarBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
