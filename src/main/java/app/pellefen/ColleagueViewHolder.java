package app.pellefen;

import app.core.BindingViewHolder;
import app.ui.binding.CalendarEmployeeBinding;

/**
 * Keeps the calendar employee binding whose root is this holder's item view.
 */
public final class ColleagueViewHolder extends BindingViewHolder {
    public final CalendarEmployeeBinding binding;

    public ColleagueViewHolder(CalendarEmployeeBinding calendarEmployeeBinding) {
        super(calendarEmployeeBinding.root);
        this.binding = calendarEmployeeBinding;
    }
}
