/*
 * Click handler that opens the shift detail for the shift it was created with, through the
 * fragment held by the given CalendarAdapter.
 */
package app.calendar2;

import android.view.View;

import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;
import com.zenvonor.hr.newcalendar.NewCalendarFragment;

public final class ShiftItemClickListener implements View.OnClickListener {

    /**
     * Stored but makes no difference to behaviour: the three branches below run the same code.
     */
    public final int type;
    public final CalendarAdapter holder;
    public final EmployeeShiftMonthlyShiftsItemModel shift;

    public ShiftItemClickListener(CalendarAdapter holder, EmployeeShiftMonthlyShiftsItemModel shift, int type) {
        this.type = type;
        this.holder = holder;
        this.shift = shift;
    }

    // every type opens the shift detail
    @Override
    public void onClick(View it) {
        switch (type) {
            case 0:
                {
                    // The fragment is read at click time rather than captured at construction;
                    // when it is null the click does nothing.
                    NewCalendarFragment fragment = this.holder.fragment;
                    if (fragment != null) fragment.openShiftDetail(this.shift);
                    return;
                }
            case 1:
                {
                    NewCalendarFragment fragment = this.holder.fragment;
                    if (fragment != null) fragment.openShiftDetail(this.shift);
                    return;
                }
            default:
                {
                    NewCalendarFragment fragment = this.holder.fragment;
                    if (fragment != null) fragment.openShiftDetail(this.shift);
                    return;
                }
        }
    }
}
