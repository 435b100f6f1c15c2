/*
 * Wraps a one-argument callback and an announcement model into a no-argument action: invoke hands
 * the stored model to the callback and returns the Kotlin unit instance. Each branch of the switch
 * does the same, so the variant passed in never changes the outcome.
 */
package announcements.ui2;

import com.zenvonor.hr.model.AnnouncementModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class AnnouncementClickAction implements Function0 {

    public final int variant;
    public final Function1 onSelect;
    public final AnnouncementModel model;

    public AnnouncementClickAction(Function1 onSelect, AnnouncementModel model, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.model);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.model);
                return kotlin.Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.model);
                return kotlin.Unit.INSTANCE;
        }
    }
}
