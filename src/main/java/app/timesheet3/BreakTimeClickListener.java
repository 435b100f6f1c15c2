/*
 * Handles taps on a timesheet break view by opening a time picker preset to the stored time. Kind
 * 0 opens a start-time picker tagged breakFrom, kind 1 an end-time picker tagged breakTo, and any
 * other kind a break-duration picker. Each branch wires the picker's positive button to a
 * BreakTimeClickListener2 built from the view and the picker, then shows the dialog through the
 * fragment manager found from the view.
 */
package app.timesheet3;

import android.view.View;

import app.support.SupportHelpersKt;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView;

import java.time.LocalTime;

public final class BreakTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalTime time;
    public final TimesheetEditBreakView view;

    public BreakTimeClickListener(LocalTime time, TimesheetEditBreakView view, int kind) {
        this.kind = kind;
        this.time = time;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TimesheetEditBreakView timesheetEditBreakView = this.view;
        // The stored time must not be null, since its hour and minute preset every picker and a
        // null value throws before any dialog is built.
        LocalTime localTime = this.time;
        switch (kind) {
            case 0: {
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setTimeFormat(0);
                builder.setHour(localTime.getHour());
                builder.setMinute(localTime.getMinute());
                builder.setTitleText(R.string.timeoff_creation_from);
                MaterialTimePicker picker = builder.build();
                // The confirmation handler receives this same picker so it can read the chosen
                // hour and minute, plus kind 0 here and 1 in the next branch.
                BreakTimeClickListener2 breakTimeClickListener2 = new BreakTimeClickListener2(timesheetEditBreakView, picker, 0);
                picker.addOnPositiveButtonClickListener(breakTimeClickListener2);
                // The listener is attached before show, so it is in place by the time the user can
                // press the positive button.
                picker.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditBreakView), "breakFrom");
            } break;

            case 1: {
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setTimeFormat(0);
                builder.setHour(localTime.getHour());
                builder.setMinute(localTime.getMinute());
                builder.setTitleText(R.string.timeoff_creation_to);
                MaterialTimePicker picker = builder.build();
                BreakTimeClickListener2 breakTimeClickListener2 = new BreakTimeClickListener2(timesheetEditBreakView, picker, 1);
                picker.addOnPositiveButtonClickListener(breakTimeClickListener2);
                picker.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditBreakView), "breakTo");
            } break;

            default: {
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                // Only the duration picker sets an input mode (the keyboard) and the 24-hour format; the other two use the 12-hour format.
                builder.setInputMode(1);
                builder.setTimeFormat(1);
                builder.setHour(localTime.getHour());
                builder.setMinute(localTime.getMinute());
                builder.setTitleText(R.string.timesheet_break_duration);
                MaterialTimePicker picker = builder.build();
                // The duration branch uses the two-argument constructor, picker first then view,
                // with no kind.
                BreakTimeClickListener2 breakTimeClickListener2 = new BreakTimeClickListener2(picker, timesheetEditBreakView);
                picker.addOnPositiveButtonClickListener(breakTimeClickListener2);
                // Uses the breakTo tag, the same one as kind 1.
                picker.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditBreakView), "breakTo");
            }
        }
    }
}
