package app.calendar2;

import app.core.l1_2;

import app.ui.binding.ColleagueTimeOffBinding;

/**
 * Passes the root view of ColleagueTimeOffBinding to the superclass and keeps the binding.
 */
public final class ScheduleCardViewHolder extends l1_2 {

    public final ColleagueTimeOffBinding binding;

    public ScheduleCardViewHolder(ColleagueTimeOffBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
