/*
 * RecyclerView row holder keeping an OwnLeaveCalendarItemBinding, whose root becomes the item
 * view, so the adapter can reach the row's views.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.OwnLeaveCalendarItemBinding;

public final class HolidayViewHolder extends ViewHolder {

    public final OwnLeaveCalendarItemBinding binding;

    public HolidayViewHolder(OwnLeaveCalendarItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
