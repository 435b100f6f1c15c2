/*
 * Value type for the loaded timesheet state. It holds the workday model, title, subtitle, status
 * message, button text, and whether next and previous navigation are enabled. equals, hashCode and
 * toString all cover the same seven fields, so two states with equal fields compare equal and hash
 * alike.
 */
package app.timesheet4;

import com.zenvonor.hr.timesheets.model.WorkdayModel;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;
import com.zenvonor.hr.ui.text.SpannableAdvancedText;

public final class TimesheetLoaded extends TimesheetState {
    public final IText button;
    public final boolean nextEnabled;
    public final boolean previousEnabled;
    public final IText statusMessage;
    public final SpannableAdvancedText subtitle;
    public final ResourceTextFormatted title;
    public final WorkdayModel workdayModel;

    public TimesheetLoaded(WorkdayModel workdayModel, ResourceTextFormatted title, SpannableAdvancedText subtitle, IText statusMessage, IText button, boolean nextEnabled, boolean previousEnabled) {
        this.workdayModel = workdayModel;
        this.title = title;
        this.subtitle = subtitle;
        this.statusMessage = statusMessage;
        this.button = button;
        this.nextEnabled = nextEnabled;
        this.previousEnabled = previousEnabled;
    }

    /**
     * Calls equals on this object's fields, so they must be non-null; the two flags are compared
     * directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimesheetLoaded)) {
            return false;
        }
        TimesheetLoaded timesheetLoaded = (TimesheetLoaded) o;
        if (!this.workdayModel.equals(timesheetLoaded.workdayModel) || !this.title.equals(timesheetLoaded.title) || !this.subtitle.equals(timesheetLoaded.subtitle) || !this.statusMessage.equals(timesheetLoaded.statusMessage) || !this.button.equals(timesheetLoaded.button) || this.nextEnabled != timesheetLoaded.nextEnabled || this.previousEnabled != timesheetLoaded.previousEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding nextEnabled and then
        // previousEnabled last. For example, with all object hashes 0 and both flags false,
        // Boolean.hashCode gives 1237, so the result is 1237*31 + 1237 = 39584.
        return Boolean.hashCode(this.previousEnabled) + ((((this.button.hashCode() + ((this.statusMessage.hashCode() + ((this.subtitle.hashCode() + ((this.title.hashCode() + (this.workdayModel.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + Boolean.hashCode(this.nextEnabled)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order as name=value inside TimesheetLoaded(...).
        StringBuilder sb = new StringBuilder("TimesheetLoaded(workdayModel=");
        sb.append(this.workdayModel);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(", nextEnabled=");
        sb.append(this.nextEnabled);
        sb.append(", previousEnabled=");
        sb.append(this.previousEnabled);
        sb.append(")");
        return sb.toString();
    }
}
