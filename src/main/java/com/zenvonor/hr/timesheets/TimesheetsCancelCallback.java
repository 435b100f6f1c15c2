/*
 * Cancels timesheets through the fragment's view model, but only when the view model has a
 * workday; the callback returns Unit in either case.
 */
package com.zenvonor.hr.timesheets;

import com.zenvonor.hr.timesheets.model.WorkdayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimesheetsCancelCallback implements Function0 {
    public final TimesheetsFragment fragment;

    public TimesheetsCancelCallback(TimesheetsFragment timesheetsFragment) {
        this.fragment = timesheetsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimesheetsViewModel viewModel = this.fragment.getViewModel();
        WorkdayModel workday = viewModel.getWorkday();
        // When getWorkday returns null, cancelTimesheets is not called and nothing else happens.
        if (workday != null) {
            viewModel.cancelTimesheets();
        }
        return Unit.INSTANCE;
    }
}
