/*
 * Adapts an SHRCalendarEvent to Compose's SelectableDates: each queried date in epoch milliseconds
 * is boxed, passed to its date validator, and the Boolean result unboxed.
 */
package app.calendar;

import androidx.compose.material3.SelectableDates;

public final class BooleanPredicate implements SelectableDates {
    public final SHRCalendarEvent predicate;

    public BooleanPredicate(SHRCalendarEvent dialogState) {
        this.predicate = dialogState;
    }

    @Override // androidx.compose.material3.SelectableDates
    public final boolean isSelectableDate(long dateMillis) {
        return this.predicate.getDateValidator().invoke(Long.valueOf(dateMillis)).booleanValue();
    }
}
