/*
 * RecyclerView row holder keeping a ColleagueLeaveItemBinding, with the binding's root registered
 * as the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ColleagueLeaveItemBinding;

public final class ScheduleRowViewHolder extends ViewHolder {

    public final ColleagueLeaveItemBinding binding;

    public ScheduleRowViewHolder(ColleagueLeaveItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
