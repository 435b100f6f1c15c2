package app.calendar2;

import app.core.l1_2;

import app.ui.binding.ColleagueLeaveItemBinding;

/**
 * Passes the root view of ColleagueLeaveItemBinding to the superclass and keeps the binding.
 */
public final class ScheduleRowViewHolder extends l1_2 {

    public final ColleagueLeaveItemBinding binding;

    public ScheduleRowViewHolder(ColleagueLeaveItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
