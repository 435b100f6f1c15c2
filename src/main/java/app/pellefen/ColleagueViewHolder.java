/*
 * RecyclerView holder that keeps a CalendarEmployeeBinding and gives the binding's root view to
 * the base holder. This lets row views be reached through the binding.
 */
package app.pellefen;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.binding.CalendarEmployeeBinding;

public final class ColleagueViewHolder extends ViewHolder {
    public final CalendarEmployeeBinding binding;

    public ColleagueViewHolder(CalendarEmployeeBinding calendarEmployeeBinding) {
        super(calendarEmployeeBinding.getRoot());
        this.binding = calendarEmployeeBinding;
    }
}
