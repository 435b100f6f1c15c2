/*
 * Function0 over an SHRCalendarEvent's callbacks: kind 0 only calls onDismiss, and any other kind
 * first passes null to onDateSelected and then calls onDismiss; both return Unit.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DualCallback implements Function0 {
    public final int kind;
    public final SHRCalendarEvent holder;

    public DualCallback(SHRCalendarEvent dialogState, int kind) {
        this.kind = kind;
        this.holder = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.holder.getOnDismiss().invoke();
                return Unit.INSTANCE;
            default:
                SHRCalendarEvent dialogState = this.holder;
                // The null selection reaches its listener before the dismissal does, so a listener
                // sees the date first.
                dialogState.getOnDateSelected().invoke(null);
                dialogState.getOnDismiss().invoke();
                return Unit.INSTANCE;
        }
    }
}
