package app.calendar2;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.zenvonor.hr.newcalendar.CalendarView;

import com.kizitonwose.calendar.core.ExtensionsKt;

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
                    CalendarMonth month = binding.binding.calendar.findFirstVisibleMonth();
                    // When findFirstVisibleMonth returns null the click is ignored rather than throwing.
                    if (month != null) {
                        CalendarMonth currentMonth = month;
                        // Both branches pass the current month to a calendar helper. Only the
                        // helper, previous or next month, differs between them.
                        binding.binding.calendar.smoothScrollToMonth(
                            ExtensionsKt.getPreviousMonth(currentMonth.getYearMonth())
                        );
                    }
                    return;
                }
            default:
                {
                    CalendarView binding = this.view;
                    CalendarMonth month = binding.binding.calendar.findFirstVisibleMonth();
                    if (month != null) {
                        CalendarMonth currentMonth = month;
                        binding.binding.calendar.smoothScrollToMonth(
                            ExtensionsKt.getNextMonth(currentMonth.getYearMonth())
                        );
                    }
                    return;
                }
        }
    }
}
