/*
 * Runs when a clock time picker is confirmed and passes the picker's chosen hour and minute to the
 * clock view's end-time listener for kind 0 or its start-time listener for any other kind.
 */
package app.timesheet3;

import android.view.View;

import app.overtime.TimeChangeListener;
import com.google.android.material.timepicker.MaterialTimePicker;

import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockView;

public final class TimePickerCallbackListener implements View.OnClickListener {
    public final int kind;
    public final TimesheetEditClockView view;
    public final MaterialTimePicker picker;

    public TimePickerCallbackListener(TimesheetEditClockView view, MaterialTimePicker picker, int kind) {
        this.kind = kind;
        this.view = view;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TimesheetEditClockView v = this.view;
                // The listener is fetched at click time, not at construction, so one set on the
                // view after the picker opened is still used; if none is set the confirmation is
                // ignored.
                TimeChangeListener listener = v.getOnClockEndChange();
                if (listener != null) {
                    MaterialTimePicker picker = this.picker;
                    listener.onTimeSelected(picker.getHour(), picker.getMinute());
                }
            } break;

            default: {
                TimesheetEditClockView v = this.view;
                TimeChangeListener listener = v.getOnClockStartChange();
                if (listener != null) {
                    MaterialTimePicker picker = this.picker;
                    listener.onTimeSelected(picker.getHour(), picker.getMinute());
                }
            }
        }
    }
}
