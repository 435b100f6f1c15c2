package app.calendar2;

import app.core.l1_2;

import app.ui.binding.LeaveCalendarBaseBinding;

/**
 * Passes the root view of LeaveCalendarBaseBinding to the superclass and keeps the binding.
 */
public final class ReplacementViewHolder extends l1_2 {

    public final LeaveCalendarBaseBinding binding;

    public ReplacementViewHolder(LeaveCalendarBaseBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
