/*
 * Turns a tap into a one-shot action that records a tracking event and sets a boolean state to
 * true. Constructor argument order picks the event: (state, tracker) gives variant 1, and
 * (tracker, state) gives variant 0.
 */
package announcements.ui2;

import app.callbacks.EventListener2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnnouncementsAnalyticsAction implements Function0 {

    public final int variant;
    public final MutableState<Boolean> state;
    public final EventListener2 tracker;

    public AnnouncementsAnalyticsAction(MutableState<Boolean> state, EventListener2 tracker) {
        this.variant = 1;
        this.state = state;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends "announcements_sort_tap" before setting the state; variant 1 sets the
        // state first, then sends "announcement_addComment_tap".
        switch (this.variant) {
            case 0:
                this.tracker.onBundleEnd(null, "announcements_sort_tap");
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                this.tracker.onBundleEnd(null, "announcement_addComment_tap");
                return kotlin.Unit.INSTANCE;
        }
    }

    public AnnouncementsAnalyticsAction(EventListener2 tracker, MutableState<Boolean> state) {
        this.variant = 0;
        this.tracker = tracker;
        this.state = state;
    }
}
