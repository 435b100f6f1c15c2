package app.alarms;

import androidx.lifecycle.f0_2;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.TimesheetsFragment;
import com.zenvonor.hr.timesheets.TimesheetsViewModel;
import com.zenvonor.hr.timesheets.model.DayModel;
import com.zenvonor.hr.timesheets.model.WorkdayModel;
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

import app.base.FileUiUtils;

import timesheet.TimesheetsFormatter;

import app.ui.settings.UiUtils;

import app.coroutine.UnitValue;

import events.Event;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

import kotlin.collections.a_2;

/**
 * Mode 0 builds a string list from the fragment's view state and shared view model. Any other mode
 * reacts to the current workday status and returns Unit.
 */
public final class TimesheetsTextProvider implements Function0 {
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
                final WorkdayModel workday = viewModel.workday;
                // A null workday or null status posts nothing, and the method still returns Unit.
                if (workday != null) {
                    final WorkdayStatusModel statusCode = workday.statusCode;
                    if (statusCode != null) {
                        // Dispatch is by enum ordinal, so reordering WorkdayStatusModel constants
                        // changes which branch runs. Only ordinals 1 and 2 post anything.
                        switch (statusCode.ordinal()) {
                            case 2:
                                // The workday field is read again and checked for null again
                                // before use.
                                final WorkdayModel workday2 = viewModel.workday;
                                if (workday2 != null) {
                                    final f0_2 statusLiveData = viewModel.statusLiveData;
                                    // The range runs from getFirstDate() to the date of the
                                    // DayModel that a_2.P0 returns from days.
                                    final Pair<String, String> formatDateRange = TimesheetsFormatter.formatDateRange(workday2.getFirstDate(), ((DayModel) a_2.P0(workday2.days)).date);
                                    final String[] dates = {(String) formatDateRange.a, (String) formatDateRange.b};
                                    // The first and second parts of the formatted range fill the
                                    // string's format arguments in that order.
                                    final ResourceTextFormatted<Object> formatted = new ResourceTextFormatted<Object>(R.string.cancel_timesheets_period, dates);
                                    statusLiveData.k(new Event(formatted));
                                }
                                break;
                            case 1:
                                final WorkdayModel workday3 = viewModel.workday;
                                if (workday3 != null) {
                                    // Ordinal 1 sends the whole workday to periodsLiveData instead
                                    // of a formatted message.
                                    viewModel.periodsLiveData.k(new Event(workday3));
                                }
                                break;
                        }
                    }
                }
                return UnitValue.instance;
            case 0:
                final TimesheetsFragment fragment2 = this.fragment;
                // The shared view model's value is cast to ExpenseSection, so any other type
                // throws ClassCastException.
                return UiUtils.toStringList(FileUiUtils.fragmentViewState(fragment2), (ExpenseSection) fragment2.sharedViewModel.getValue());
        }
    }
}
