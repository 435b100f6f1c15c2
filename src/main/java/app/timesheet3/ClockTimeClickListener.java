package app.timesheet3;

import android.view.View;

import app.support.CommonUtils;

import com.google.android.material.timepicker.i_2;
import com.google.android.material.timepicker.j_2;
import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockView;

import java.time.LocalTime;

/**
 * Opens a "from" or "to" time picker preset to the stored time's hour and minute, so the time must
 * be non-null.
 */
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
                int requestCode = TimesheetEditClockView.$stable;

                i_2 builder = new i_2();
                builder.d(0);
                builder.b(localTime.getHour());
                builder.c(localTime.getMinute());
                builder.c = R.string.timeoff_creation_from;

                j_2 picker = builder.a();
                // The kinds cross over here. TimePickerCallbackListener kind 1 reports to
                // timeFromListener, and kind 0, used by the "to" picker below, reports to
                // timeToListener. Changing one side alone would send the picked time to the other
                // listener.
                TimePickerCallbackListener listener = new TimePickerCallbackListener(timesheetEditClockView, picker, 1);
                // The callback is added before show so it exists before the user can confirm.
                picker.a.add(listener);
                picker.show(CommonUtils.findSupportFragmentManager(timesheetEditClockView), "timeFrom");
            } break;

            default: {
                int requestCode = TimesheetEditClockView.$stable;

                i_2 builder = new i_2();
                builder.d(0);
                builder.b(localTime.getHour());
                builder.c(localTime.getMinute());
                builder.c = R.string.timeoff_creation_to;

                j_2 picker = builder.a();
                TimePickerCallbackListener listener = new TimePickerCallbackListener(timesheetEditClockView, picker, 0);
                picker.a.add(listener);
                picker.show(CommonUtils.findSupportFragmentManager(timesheetEditClockView), "timeTo");
            }
        }
    }
}
