/*
 * Defines DefaultIndex as zero and, at class load, builds a day-month-year date formatter.
 */
package app.timeoff;

import java.time.format.DateTimeFormatter;

public abstract class DateFormatHolder {
    public static final int DefaultIndex = 0;

    static {
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM yyyy");
    }
}
