/*
 * Runs one of two main-screen actions chosen by a selector. With 0 the target is the main
 * fragment, and the action cancels the workday held in its dialog state. With any other value the
 * target is the main view model, and the action requests clock-ins.
 */
package com.zenvonor.hr.main;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.timesheets.model.WorkdayModel;

import kotlin.Unit;

import app.timesheet4.TimesheetHeader;

public final class MainFragmentAction implements Function0 {
    public final int selector;
    public final Object target;

    public MainFragmentAction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    MainViewModel viewModel = ((MainFragment) this.target).getViewModel();
                    // Nothing is cancelled when the dialog state is null or its header holds no
                    // workday.
                    TimesheetHeader header = (TimesheetHeader) viewModel.getDialogState().getValue();
                    WorkdayModel workday = header != null ? header.workdayModel : null;
                    if (workday != null) {
                        viewModel.cancelTimesheet(workday);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainViewModel viewModel = (MainViewModel) this.target;
                    viewModel.getClockIns();
                    return Unit.INSTANCE;
                }
        }
    }
}
