package app.pellefen;

import app.core.BindingViewHolder;
import app.ui.binding.CalendarEmployeeBinding;

/**
 * Keeps the calendar employee binding whose root serves as this holder's item view.
 */
public final class PendingColleagueViewHolder extends BindingViewHolder {
    public final CalendarEmployeeBinding binding;

    public PendingColleagueViewHolder(CalendarEmployeeBinding calendarEmployeeBinding) {
        super(calendarEmployeeBinding.root);
        this.binding = calendarEmployeeBinding;
    }
}
