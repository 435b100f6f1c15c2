/*
 * Click handler for a colleague time-off item that hands the model and its off and pending counts
 * to the adapter's fragment. It does so only when the model's status matches the listener's type;
 * any other status makes the click a no-op.
 */
package app.calendar2;

import android.view.View;

import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;
import com.zenvonor.hr.model.StatusCodeModel;
import com.zenvonor.hr.newcalendar.NewCalendarFragment;

public final class TimeOffItemClickListener implements View.OnClickListener {

    public final int type;
    public final CalendarAdapter holder;
    public final EmployeePelleFenLeaveColleagueTimeOffsItemModel model;

    /**
     * Takes the model before the adapter, unlike ShiftItemClickListener, whose shift argument
     * follows the adapter.
     */
    public TimeOffItemClickListener(
        EmployeePelleFenLeaveColleagueTimeOffsItemModel model,
        CalendarAdapter holder,
        int type
    ) {
        this.type = type;
        this.model = model;
        this.holder = holder;
    }

    // type 0 reacts to approved time off, any other type to time off awaiting approval
    @Override
        public void onClick(View it) {
            switch (type) {
                case 0:
                    {
                        EmployeePelleFenLeaveColleagueTimeOffsItemModel model = this.model;
                        // The status is checked on each click, so a model whose status is anything
                        // but APPROVED ignores the click.
                        if (model.getStatusCode() == StatusCodeModel.APPROVED) {
                            NewCalendarFragment frag = this.holder.fragment;
                            if (frag != null) {
                                // The last argument is fixed at 0 here, whereas the other branch
                                // passes the adapter's current tab index.
                                frag.navigateToTimeOff(
                                    model, model.getCountOff(), model.getCountPending(), 0
                                );
                            }
                        }
                        return;
                    }
                default:
                    {
                        EmployeePelleFenLeaveColleagueTimeOffsItemModel model = this.model;
                        if (model.getStatusCode() == StatusCodeModel.AWAITING_APPROVAL) {
                            CalendarAdapter holder = this.holder;
                            NewCalendarFragment frag = holder.fragment;
                            if (frag != null) {
                                // selectedTabIndex is read when clicked, so the index passed is
                                // whatever the adapter holds at that moment, not at construction.
                                frag.navigateToTimeOff(
                                    model, model.getCountOff(), model.getCountPending(), holder.selectedTabIndex
                                );
                            }
                        }
                        return;
                    }
            }
        }


}
