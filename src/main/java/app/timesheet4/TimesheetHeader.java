/*
 * Immutable header data for a timesheet: the workday model plus a formatted title and subtitle,
 * all set once by the constructor.
 */
package app.timesheet4;

import com.zenvonor.hr.timesheets.model.WorkdayModel;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

public final class TimesheetHeader {
    public final ResourceTextFormatted subtitle;
    public final ResourceTextFormatted title;
    public final WorkdayModel workdayModel;

    public TimesheetHeader(WorkdayModel workdayModel, ResourceTextFormatted title, ResourceTextFormatted subtitle) {
        this.workdayModel = workdayModel;
        this.title = title;
        this.subtitle = subtitle;
    }
}
