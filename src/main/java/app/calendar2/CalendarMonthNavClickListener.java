package app.calendar2;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.zenvonor.hr.newcalendar.CalendarView;

import ef.b_2;

/**
 * Handles month navigation clicks. There is one instance per direction, fixed at construction.
 */
public final class CalendarMonthNavClickListener implements View.OnClickListener {

    public final int direction;
    public final CalendarView view;

    public CalendarMonthNavClickListener(CalendarView view, int direction) {
        this.direction = direction;
        this.view = view;
    }

    // direction 0 scrolls back one month, any other value forward one month
    @Override
    public void onClick(View it) {
        switch (direction) {
            case 0:
                {
                    CalendarView binding = this.view;
                    CalendarMonth month = binding.binding.calendarView.s0();
                    // When s0 returns null the click is ignored rather than throwing.
                    if (month != null) {
                        CalendarMonth currentMonth = month;
                        // Both branches pass the current month's a field to a b_2 helper. Only the
                        // helper, D or F, differs between them.
                        binding.binding.calendarView.x0(
                            b_2.D(currentMonth.a)
                        );
                    }
                    return;
                }
            default:
                {
                    CalendarView binding = this.view;
                    CalendarMonth month = binding.binding.calendarView.s0();
                    if (month != null) {
                        CalendarMonth currentMonth = month;
                        binding.binding.calendarView.x0(
                            b_2.F(currentMonth.a)
                        );
                    }
                    return;
                }
        }
    }
}
