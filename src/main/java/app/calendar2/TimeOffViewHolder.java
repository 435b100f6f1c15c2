package app.calendar2;

import app.core.l1_2;

import app.ui.binding.PublicHolidayItemBinding;

/**
 * Passes the root view of PublicHolidayItemBinding to the superclass and keeps the binding.
 */
public final class TimeOffViewHolder extends l1_2 {

    public final PublicHolidayItemBinding binding;

    public TimeOffViewHolder(PublicHolidayItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
