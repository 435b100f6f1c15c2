package app.calendar2;

import app.core.l1_2;

import app.ui.binding.OwnLeaveCalendarItemBinding;

/**
 * Passes the root view of OwnLeaveCalendarItemBinding to the superclass and keeps the binding.
 */
public final class HolidayViewHolder extends l1_2 {

    public final OwnLeaveCalendarItemBinding binding;

    public HolidayViewHolder(OwnLeaveCalendarItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
