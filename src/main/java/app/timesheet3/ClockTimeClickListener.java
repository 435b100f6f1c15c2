/*
 * Handles taps on a timesheet clock view by opening a 12-hour time picker preset to the stored
 * time. Kind 0 opens it for the start time and any other kind for the end time. Confirming the
 * picker runs a TimePickerCallbackListener that reads the chosen hour and minute and passes them
 * to the view's matching listener.
 */
package app.timesheet3;

import android.view.View;

import app.support.SupportHelpersKt;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockView;

import java.time.LocalTime;

public final class ClockTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalTime time;
    public final TimesheetEditClockView clockView;

    public ClockTimeClickListener(LocalTime time, TimesheetEditClockView timesheetEditClockView, int kind) {
        this.kind = kind;
        this.time = time;
        this.clockView = timesheetEditClockView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TimesheetEditClockView timesheetEditClockView = this.clockView;
        LocalTime localTime = this.time;

        switch (kind) {
            case 0: {
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setTimeFormat(0);
                builder.setHour(localTime.getHour());
                builder.setMinute(localTime.getMinute());
                builder.setTitleText(R.string.timeoff_creation_from);

                MaterialTimePicker picker = builder.build();
                // The kind handed over is inverted: kind 1 makes TimePickerCallbackListener call
                // getOnClockStartChange, so tapping with kind 0 and confirming 9:30 sends 9 and 30
                // to the start-time listener.
                TimePickerCallbackListener listener = new TimePickerCallbackListener(timesheetEditClockView, picker, 1);
                picker.addOnPositiveButtonClickListener(listener);
                // Tag timeFrom identifies this dialog in the fragment manager; the end branch uses
                // timeTo.
                picker.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditClockView), "timeFrom");
            } break;

            default: {
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setTimeFormat(0);
                builder.setHour(localTime.getHour());
                builder.setMinute(localTime.getMinute());
                builder.setTitleText(R.string.timeoff_creation_to);

                MaterialTimePicker picker = builder.build();
                // Kind 0 here selects getOnClockEndChange in TimePickerCallbackListener, matching
                // this end-time picker.
                TimePickerCallbackListener listener = new TimePickerCallbackListener(timesheetEditClockView, picker, 0);
                picker.addOnPositiveButtonClickListener(listener);
                picker.show(SupportHelpersKt.findSupportFragmentManager(timesheetEditClockView), "timeTo");
            }
        }
    }
}
