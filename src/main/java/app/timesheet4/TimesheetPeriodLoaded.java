/*
 * Value type for a timesheet period state: a formatted title plus flags for whether next and
 * previous navigation are enabled. equals, hashCode and toString cover all three fields.
 */
package app.timesheet4;

import com.zenvonor.hr.ui.text.ResourceTextFormatted;

public final class TimesheetPeriodLoaded extends TimesheetState {
    public final boolean nextEnabled;
    public final boolean previousEnabled;
    public final ResourceTextFormatted title;

    public TimesheetPeriodLoaded(ResourceTextFormatted title, boolean nextEnabled, boolean previousEnabled) {
        this.title = title;
        this.nextEnabled = nextEnabled;
        this.previousEnabled = previousEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimesheetPeriodLoaded)) {
            return false;
        }
        TimesheetPeriodLoaded timesheetPeriodLoaded = (TimesheetPeriodLoaded) o;
        // The title is compared with equals, so it must be non-null; both flags must match
        // exactly.
        if (!this.title.equals(timesheetPeriodLoaded.title) || this.nextEnabled != timesheetPeriodLoaded.nextEnabled || this.previousEnabled != timesheetPeriodLoaded.previousEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (title*31 + next)*31 + previous. For example, with title hash 1, next true
        // (1231) and previous false (1237), the result is (31+1231)*31 + 1237 = 40359.
        return Boolean.hashCode(this.previousEnabled) + (((this.title.hashCode() * 31) + Boolean.hashCode(this.nextEnabled)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all three fields in constructor order as name=value.
        StringBuilder sb = new StringBuilder("TimesheetPeriodLoaded(title=");
        sb.append(this.title);
        sb.append(", nextEnabled=");
        sb.append(this.nextEnabled);
        sb.append(", previousEnabled=");
        sb.append(this.previousEnabled);
        sb.append(")");
        return sb.toString();
    }
}
