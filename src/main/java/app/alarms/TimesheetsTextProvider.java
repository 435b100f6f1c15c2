/*
 * Runs the timesheets action that fits the current workday's status, as a no-argument Kotlin
 * function. It reads the workday from the fragment's TimesheetsViewModel and switches on the
 * ordinal of its WorkdayStatusModel. Ordinal 2 posts a formatted cancel-period text to
 * getStatusLiveData. Ordinal 1 posts the workday itself to getPeriodsLiveData. Mode 0 throws
 * IllegalArgumentException.
 */
package app.alarms;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.TimesheetsFragment;
import com.zenvonor.hr.timesheets.TimesheetsViewModel;
import com.zenvonor.hr.timesheets.model.WorkdayModel;
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

import app.timesheet.TimesheetFormatter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import events.Event;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;


public final class TimesheetsTextProvider implements Function0 {
    /**
     * Any value other than 0 runs the workday branch, and 0 throws.
     */
    public final int mode;
    public final TimesheetsFragment fragment;
    public TimesheetsTextProvider(final TimesheetsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            default:
                final TimesheetsFragment fragment = this.fragment;
                final TimesheetsViewModel viewModel = fragment.getViewModel();
                final WorkdayModel workday = viewModel.getWorkday();
                // A null workday, a null status code, or a status whose ordinal is neither 1 nor 2
                // posts nothing and still returns Unit.
                if (workday != null) {
                    final WorkdayStatusModel statusCode = workday.getStatusCode();
                    if (statusCode != null) {
                        switch (statusCode.ordinal()) {
                            case 2:
                                final WorkdayModel workday2 = viewModel.getWorkday();
                                if (workday2 != null) {
                                    // CollectionsKt.last throws NoSuchElementException when
                                    // getDays() is empty, so this branch needs at least one day.
                                    final MutableLiveData statusLiveData = viewModel.getStatusLiveData();
                                    // The range runs from getFirstDate() to the date of the
                                    // last DayModel of days.
                                    final Pair<String, String> formatDateRange = TimesheetFormatter.formatDateRange(workday2.getFirstDate(), CollectionsKt.last(workday2.getDays()).getDate());
                                    // The two formatted strings become the format arguments of
                                    // cancel_timesheets_period, the first date first and the last
                                    // date second.
                                    final String[] dates = {formatDateRange.getFirst(), formatDateRange.getSecond()};
                                    final ResourceTextFormatted formatted = new ResourceTextFormatted(R.string.cancel_timesheets_period, dates);
                                    // setValue on MutableLiveData must be called on the main
                                    // thread, and it delivers the value to active observers at
                                    // once.
                                    statusLiveData.setValue(new Event(formatted));
                                }
                                break;
                            case 1:
                                final WorkdayModel workday3 = viewModel.getWorkday();
                                if (workday3 != null) {
                                    viewModel.getPeriodsLiveData().setValue(new Event(workday3));
                                }
                                break;
                        }
                    }
                }
                // Function0 must return a value, and Unit.INSTANCE stands for no result.
                return Unit.INSTANCE;
            case 0:
                // Kind 0 of this R8-merged lambda built another screen's string list (an expense
                // section of a shared view model); the timesheets screen never creates it.
                throw new IllegalArgumentException("TimesheetsTextProvider kind 0 is not a timesheets callback");
        }
    }
}
