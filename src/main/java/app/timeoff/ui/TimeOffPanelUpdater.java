/*
 * Replays one of two composables that each take a single boolean, picked by variant. Variant 0
 * calls TimeOffPanelComposables.SectionHeader, and any other value calls
 * ActivityHelper.TimePickerField, each with the captured boolean and changed mask.
 */
package app.timeoff.ui;

import app.activity.ActivityHelper;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

public final class TimeOffPanelUpdater implements Function2 {
    public final int $$changed;
    public final boolean $isSelected;
    public final int variant;

    public TimeOffPanelUpdater(boolean isSelected, int changed, int variant) {
        this.variant = variant;
        this.$isSelected = isSelected;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentVariant = this.variant;
        Composer composer = (Composer) composerObject;
        // The received mask is cast and unboxed in both branches but never passed on.
        Integer flags = (Integer) changedObject;
        switch (currentVariant) {
            case 0:
                flags.intValue();
                // Both branches set bit 0 on the saved mask before passing it through
                // updateChangedFlags. TimeOffRequestContent reads that bit as its forceFlag.
                TimeOffPanelComposables.SectionHeader(this.$isSelected, composer, ComposerHelpers.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                flags.intValue();
                ActivityHelper.TimePickerField(this.$isSelected, composer, ComposerHelpers.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
