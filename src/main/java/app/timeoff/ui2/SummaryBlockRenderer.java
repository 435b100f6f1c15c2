/*
 * Re-renders a single labelled row from a stored label, tag and flag value: a field row for
 * variant 0 and a replacement-person row for any other variant.
 */
package app.timeoff.ui2;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

public final class SummaryBlockRenderer implements Function2 {
    public final String $label;
    public final int variant;
    public final String $tag;
    public final int $value;

    public SummaryBlockRenderer(int value, int variant, String label, String tag) {
        this.variant = variant;
        this.$label = label;
        this.$tag = tag;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        int value = this.$value;
        String tag = this.$tag;
        String label = this.$label;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (variant) {
            case 0:
                TimeOffUiKt.fieldRow(label, tag, composer, ComposerHelpers.updateChangedFlags(value | 1));
                return UnitValue.instance;
            default:
                TimeOffUiKt.replacementPersonRow(label, tag, composer, ComposerHelpers.updateChangedFlags(value | 1));
                return UnitValue.instance;
        }
    }
}
