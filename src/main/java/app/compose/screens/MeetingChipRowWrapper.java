/*
 * Stores the arguments of a segmented tab row and, when invoked with a Composer, passes all of
 * them in constructor order to MeetingsComposables.SegmentedTabs, with changed flags derived from
 * 1, then returns UnitValue.instance.
 */
package app.compose.screens;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.modifier.Modifier2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeetingChipRowWrapper implements Function2 {
    /**
     * Unlike MeetingChipRow, this holder also carries a border color, which comes after the text
     * color in the call.
     */
    public final long $borderColor;
    public final Modifier2 $modifier;
    public final List $labels;
    public final Function1 $onSelect;
    public final int $selectedIndex;
    public final long $selectedColor;
    public final long $textColor;
    public final long $unselectedColor;
    public final float $weight;

    public MeetingChipRowWrapper(Modifier2 modifier2, float f, List list, int i, long j, long j2, long j3, long j4, Function1 function1, int i2) {
        this.$modifier = modifier2;
        this.$weight = f;
        this.$labels = list;
        this.$selectedIndex = i;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$textColor = j3;
        this.$borderColor = j4;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerHelpers.updateChangedFlags(1);
        // The argument order must match SegmentedTabs: modifier, weight, labels and selected
        // index, then the selected, unselected, text and border colors, then the callback.
        MeetingsComposables.SegmentedTabs(this.$modifier, this.$weight, this.$labels, this.$selectedIndex, this.$selectedColor, this.$unselectedColor, this.$textColor, this.$borderColor, this.$onSelect, composer, updateChangedFlags);
        return UnitValue.instance;
    }
}
