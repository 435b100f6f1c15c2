package app.calendar;

import compose.CalendarBaseBinding;

public final class BooleanPredicate implements CalendarBaseBinding {
    public final CalendarDialogState predicate;

    public BooleanPredicate(CalendarDialogState dialogState) {
        this.predicate = dialogState;
    }

    @Override // compose.CalendarBaseBinding
    public final boolean isDateAllowed(long dateMillis) {
        // The validator must return a non-null Boolean, otherwise the cast or the unboxing throws.
        return ((Boolean) this.predicate.dateValidator.invoke(Long.valueOf(dateMillis))).booleanValue();
    }
}
