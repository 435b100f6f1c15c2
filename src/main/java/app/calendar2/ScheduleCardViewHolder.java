/*
 * RecyclerView row holder keeping a ColleagueTimeOffBinding, with the binding's root registered as
 * the item view.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ColleagueTimeOffBinding;

public final class ScheduleCardViewHolder extends ViewHolder {

    public final ColleagueTimeOffBinding binding;

    public ScheduleCardViewHolder(ColleagueTimeOffBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
