package app.calendar2;

import app.core.l1_2;

import app.ui.binding.ShiftBinding;

/**
 * Passes the root view of ShiftBinding to the superclass and keeps the binding.
 */
public final class PublicHolidayViewHolder extends l1_2 {

    public final ShiftBinding binding;

    public PublicHolidayViewHolder(ShiftBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
