package app.pellefen;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.binding.CalendarEmployeeBinding;

/**
 * RecyclerView holder that keeps a CalendarEmployeeBinding and passes the binding's root view to
 * the base holder as its item view.
 */
public final class PendingColleagueViewHolder extends ViewHolder {
    public final CalendarEmployeeBinding binding;

    public PendingColleagueViewHolder(CalendarEmployeeBinding calendarEmployeeBinding) {
        super(calendarEmployeeBinding.getRoot());
        this.binding = calendarEmployeeBinding;
    }
}
