package com.zenvonor.hr.timesheets.edit;

import androidx.lifecycle.k;

import kotlin.jvm.functions.Function0;

import launchers.CoroutineLaunchers;

import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;

import app.callbacks.EventListener2;

/**
 * Save tap action. It records the tap event, then starts the save in the view model.
 */
public final class TimesheetEditSaveCallback implements Function0 {
    public final TimesheetEditFragment fragment;

    public TimesheetEditSaveCallback(TimesheetEditFragment timesheetEditFragment) {
        this.fragment = timesheetEditFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimesheetEditFragment editFragment = this.fragment;
        ((EventListener2) ((ValueHolder) editFragment.events).getValue()).onBundleEnd(null, "edit_timesheet_save_tap");
        TimesheetEditViewModel viewModel = editFragment.getViewModel();
        CoroutineLaunchers.launch(k.i(viewModel), null, null, new TimesheetEditViewModel$saveWorkday$1(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
