/*
 * Runs when the timesheet edit screen's save action fires. It reports the edit_timesheet_save_tap
 * event through the fragment's events listener, then asks the view model to save the workday.
 */
package com.zenvonor.hr.timesheets.edit;


import kotlin.jvm.functions.Function0;


import kotlin.Unit;

import app.callbacks.EventListener2;

public final class TimesheetEditSaveCallback implements Function0 {
    public final TimesheetEditFragment fragment;

    public TimesheetEditSaveCallback(TimesheetEditFragment timesheetEditFragment) {
        this.fragment = timesheetEditFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimesheetEditFragment editFragment = this.fragment;
        // The event is sent before saveWorkday, so it is reported even if saving throws.
        editFragment.events.getValue().onBundleEnd(null, "edit_timesheet_save_tap");
        TimesheetEditViewModel viewModel = editFragment.getViewModel();
        viewModel.saveWorkday();
        return Unit.INSTANCE;
    }
}
